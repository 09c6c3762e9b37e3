/*
 * Wires the providers for one account's feed-management network calls: token retrieval, server
 * information and the service built on top of them. The account is fixed at construction, so each
 * account needs its own instance. The token retriever, the interceptor and the service are each
 * created at most once per instance through DoubleCheck.
 */
package com.evnetix.ttrss.manage_feeds;

import android.accounts.Account;

import com.evnetix.ttrss.ManageFeedsSwitchingProvider;
import com.evnetix.ttrss.accounts.NetworkLoginModule_ProvidesLoggedRequestInterceptorFactoryFactory;
import com.evnetix.ttrss.accounts.NetworkLoginModule_ProvidesTokenRetrieverFactory;
import com.evnetix.ttrss.manage_feeds.add_feed.FeedsFinder_Factory;
import com.evnetix.ttrss.manage_feeds.workers.ApiServiceModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerManageFeedComponent$WorkerComponentImpl {

    public final Factory setAccountProvider;

    public final Provider providesTokenRetrieverProvider;

    public final ManageFeedsSwitchingProvider providesServerInformationProvider;

    public final Provider providesManageFeedServiceProvider;


    public DaggerManageFeedComponent$WorkerComponentImpl(
            DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl,
            ApiServiceModule apiServiceModuleParam,
            Account accountParam) {

        // Fixed account instance passed to both the token retriever and the server information
        // provider.
        this.setAccountProvider = InstanceFactory.create(accountParam);

        // Cached so the interceptor and the service reuse one token retriever for this account.
        this.providesTokenRetrieverProvider = DoubleCheck.provider(
                new NetworkLoginModule_ProvidesTokenRetrieverFactory(
                        manageFeedComponentImpl.getCoroutineDispatchersProvider,
                        manageFeedComponentImpl.getAccountManagerProvider,
                        setAccountProvider, 0));

        // Not wrapped in DoubleCheck, so each get goes back to the underlying provider.
        this.providesServerInformationProvider = new ManageFeedsSwitchingProvider(
                manageFeedComponentImpl.getAndroidTinyrssAccountManagerProvider,
                setAccountProvider, 2);

        // Must exist before the service factory below, which wraps it in the Optional-producing
        // SwitchingProvider.
        Provider loggedInterceptorProvider = DoubleCheck.provider(new NetworkLoginModule_ProvidesLoggedRequestInterceptorFactoryFactory(
                this.providesTokenRetrieverProvider));

        // Also cached. The interceptor reaches the service wrapped in Optional through mode 1 of
        // ManageFeedComponentImpl$SwitchingProvider, so a null interceptor throws NullPointerException.
        this.providesManageFeedServiceProvider = DoubleCheck.provider(
                new FeedsFinder_Factory(apiServiceModuleParam,
                        this.providesTokenRetrieverProvider,
                        new NetworkLoginModule_ProvidesTokenRetrieverFactory(
                                manageFeedComponentImpl.getOkHttpClientProvider,
                                providesServerInformationProvider, new DaggerManageFeedComponent$ManageFeedComponentImpl$SwitchingProvider(loggedInterceptorProvider), 1)));
    }
}
