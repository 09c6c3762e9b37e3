/*
 * Pulls individual dependencies out of the application-wide component for the manage-feeds
 * component, choosing which one by an integer fixed at construction. get casts the supplied
 * ManageFeedsDependencies to the singleton component implementation and reads the matching
 * provider or method on each call. Nothing is cached here, so callers that need a single instance
 * must wrap it themselves. Codes 0 through 6 each select a specific dependency, and every other
 * value falls to the PowerManager branch.
 */
package com.evnetix.ttrss.manage_feeds;

import android.accounts.AccountManager;
import android.os.PowerManager;

import androidx.datastore.core.DataStore;

import com.evnetix.ttrss.DaggerApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.evnetix.ttrss.core.CoroutineDispatchersProvider;
import com.evnetix.ttrss.data.ArticlesDatabase;
import com.evnetix.ttrss.data.ManageFeedsDao;
import com.evnetix.ttrss.data.feedsettings.FeedSettingsRepository;
import com.evnetix.ttrss.features_api.ManageFeedsDependencies;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider
        implements Provider
{

    /**
     * Selects the branch in get; ManageFeedComponentImpl uses each of 0 through 7, and 7 reaches
     * the default branch.
     */
    public final int action;
    public final ManageFeedsDependencies manageFeedsDependencies;


    public DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(ManageFeedsDependencies manageFeedsDependencies, int id) {

        this.action = id;
        this.manageFeedsDependencies = manageFeedsDependencies;
    }

    @Override
    public final Object get() {
        // Each cast below assumes the dependencies object is the singleton component
        // implementation; any other implementation of the interface fails with ClassCastException
        // on the first get.
        ManageFeedsDependencies dependencies = manageFeedsDependencies;
        switch (action) {

            case 0:
                return ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies).applicationContextModule);

            case 1: {
                AccountManager accountManager = (AccountManager) ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies).providesAccountManagerProvider
                        .get();
                // A null from the singleton component fails immediately here rather than later in
                // a view model; the same check guards the dispatchers, HTTP client and
                // PowerManager branches.
                if (accountManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountManager;
            }

            case 2:
                return ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies)
                        .getAndroidTinyrssAccountManager();

            case 3: {
                CoroutineDispatchersProvider dispatchersProvider = (CoroutineDispatchersProvider) ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies).providesCoroutineDispatchersProvider
                        .get();
                if (dispatchersProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dispatchersProvider;
            }

            case 4: {
                DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = (DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies;
                // Builds a new FeedSettingsRepository on every call, wrapping whatever data store
                // the singleton component's provider returns.
                return new FeedSettingsRepository((DataStore) singletonComponent.providesFeedsSettingsDatastoreProvider.get());
            }

            case 5: {
                ArticlesDatabase database = (ArticlesDatabase) ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies).providesAppDatabase$app_freeReleaseProvider
                        .get();
                // The Kotlin check throws if the database provider returned null, and the DAO
                // taken from the database is checked again, so a null at either step fails here.
                Intrinsics.checkNotNullParameter(database, "database");
                ManageFeedsDao manageFeedsDao = database.manageFeedsDao();
                Preconditions.checkNotNullFromProvides(manageFeedsDao);
                return manageFeedsDao;
            }

            case 6: {
                OkHttpClient okHttpClient = (OkHttpClient) ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies).providesOkHttpclient$app_freeReleaseProvider
                        .get();
                if (okHttpClient == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return okHttpClient;
            }

            // Catch-all: action 7, and any other unlisted value, yields the PowerManager.
            default: {
                PowerManager powerManager = (PowerManager) ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies).providesPowerManagerProvider
                        .get();
                if (powerManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return powerManager;
            }
        }
    }
}
