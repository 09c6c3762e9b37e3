/*
 * Builds the two add-feed view models. Both take the same first three dependencies, and the id
 * decides how the value from accountProvider is cast and which class receives it.
 */
package com.evnetix.ttrss.manage_feeds.add_feed;

import android.accounts.Account;
import android.accounts.AccountManager;

import androidx.work.WorkManager;

import com.evnetix.ttrss.core.CoroutineDispatchersProvider;

import dagger.internal.Provider;

/**
 * Serves two view models, chosen by id: 0 the AddFeedViewModel (with the account manager), 1 the
 * SubscribeToFeedViewModel (with the account).
 */
public final class AddFeedViewModel_Factory implements Provider {
    public final Provider dispatchersProvider;
    /**
     * Typed as the concrete FeedsFinder_Factory. Its get yields a FeedsFinder only when it was
     * made with the dispatchers-and-OkHttpClient constructor; otherwise the cast below throws
     * ClassCastException.
     */
    public final FeedsFinder_Factory feedsFinderProvider;
    public final Provider workManagerProvider;
    public final Provider accountProvider;
    public final int id;

    public AddFeedViewModel_Factory(Provider dispatchersProvider, FeedsFinder_Factory feedsFinderProvider,
                                    Provider workManagerProvider, Provider accountProvider, int id) {
        this.dispatchersProvider = dispatchersProvider;
        this.feedsFinderProvider = feedsFinderProvider;
        this.workManagerProvider = workManagerProvider;
        this.accountProvider = accountProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The three shared dependencies are fetched before the switch, in this order, whatever the
        // id.
        CoroutineDispatchersProvider dispatchers = (CoroutineDispatchersProvider) dispatchersProvider.get();
        FeedsFinder feedsFinder = (FeedsFinder) feedsFinderProvider.get();
        WorkManager workManager = (WorkManager) workManagerProvider.get();
        // For id 0, accountProvider must yield an AccountManager. For any other id it must yield
        // an Account, and a null account passes the cast.
        switch (id) {
            case 0:
                return new AddFeedViewModel(dispatchers, feedsFinder, workManager, (AccountManager) accountProvider.get());

            default:
                return new SubscribeToFeedViewModel(dispatchers, feedsFinder, workManager, (Account) accountProvider.get());
        }
    }
}
