/*
 * Creates the providers for the seven manage-feeds view models from three sources: the shared
 * providers of ManageFeedComponentImpl, the account providers of the root activity component, and
 * a single SavedStateHandle. getHiltViewModelMap exposes them keyed by fully qualified class name,
 * matching the key list in ActivityComponentImpl.getHiltViewModelFactoryFactory. Because the
 * handle is fixed per instance, the providers built here belong to that one component. No assisted
 * factories are registered, so the assisted map is empty.
 */
package com.evnetix.ttrss.manage_feeds;

import androidx.lifecycle.SavedStateHandle;

import com.evnetix.ttrss.ManageFeedsSwitchingProvider;
import com.evnetix.ttrss.features_api.ViewModelComponent;
import com.evnetix.ttrss.manage_feeds.add_feed.AddFeedViewModel_Factory;
import com.evnetix.ttrss.manage_feeds.add_feed.FeedsFinder_Factory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

public final class DaggerManageFeedComponent$ViewModelComponentImpl
        implements ViewModelComponent
{
    public final Provider subscribeToFeedViewModelProvider;
    public final Provider addFeedViewModelProvider;
    public final ManageFeedsSwitchingProvider forceNightModeViewModelProvider;
    public final ManageFeedsSwitchingProvider ttrssAccountViewModelProvider;
    public final Provider manageFeedViewModelProvider;
    public final Provider editFeedViewModelProvider;
    public final Provider editSpecialFeedViewModelProvider;

    public DaggerManageFeedComponent$ViewModelComponentImpl(DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl,
                                                     DaggerManageFeedComponent$ActivityComponentImpl activityComponentImpl,
                                                     SavedStateHandle savedStateHandle) {
        // One FeedsFinder factory, built from the dispatchers and HTTP client providers, is shared
        // by both add-feed view model providers below.
        FeedsFinder_Factory feedsFinderFactory = new FeedsFinder_Factory(
                manageFeedComponentImpl.getCoroutineDispatchersProvider,
                manageFeedComponentImpl.getOkHttpClientProvider);

        // Differs from addFeedViewModelProvider only in its last two arguments: it takes the
        // activity's account provider instead of the account manager, and mode 1 instead of 0. The
        // cast relies on activityComponentImpl being the root instance, whose field holds a
        // provider rather than a SavedStateHandle.
        this.subscribeToFeedViewModelProvider =
                new AddFeedViewModel_Factory(
                        manageFeedComponentImpl.getCoroutineDispatchersProvider,
                        feedsFinderFactory,
                        manageFeedComponentImpl.provideWorkManagerProvider,
                        (Provider) activityComponentImpl.providesAccountProvider, 1);

        this.addFeedViewModelProvider =
                new AddFeedViewModel_Factory(
                        manageFeedComponentImpl.getCoroutineDispatchersProvider,
                        feedsFinderFactory,
                        manageFeedComponentImpl.provideWorkManagerProvider,
                        manageFeedComponentImpl.getAccountManagerProvider, 0);

        this.forceNightModeViewModelProvider =
                new ManageFeedsSwitchingProvider(manageFeedComponentImpl.getApplicationProvider,
                        manageFeedComponentImpl.getPowerManagerProvider, 0);

        // Takes the activity's account selector provider, the same object the root passed into its
        // account provider.
        this.ttrssAccountViewModelProvider =
                new ManageFeedsSwitchingProvider(manageFeedComponentImpl.getAccountManagerProvider,
                        (Provider) activityComponentImpl.accountSelectorProvider, 3);

        this.manageFeedViewModelProvider =
                new ManageFeedViewModel_Factory(
                        manageFeedComponentImpl.getManageFeedsDaoProvider, 0);

        // The handle is wrapped once and shared by both edit view models; InstanceFactory.create
        // rejects a null handle, which build has already checked.
        Factory savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
        this.editFeedViewModelProvider =
                new EditFeedViewModel_Factory(
                        manageFeedComponentImpl.getApplicationProvider,
                        savedStateHandleProvider,
                        (Provider) activityComponentImpl.providesAccountProvider,
                        manageFeedComponentImpl.getManageFeedsDaoProvider,
                        manageFeedComponentImpl.getFeedsSettingsRepositoryProvider);

        this.editSpecialFeedViewModelProvider =
                new EditSpecialFeedViewModel_Factory(
                        manageFeedComponentImpl.getApplicationProvider, savedStateHandleProvider);
    }

    @Override // com.evnetix.ttrss.features_api.ViewModelComponent
    public final Map getHiltViewModelMap() {
        // The keys must match the names in ActivityComponentImpl.getHiltViewModelFactoryFactory
        // exactly, since both maps list the same seven view models.
        MapBuilder builder = MapBuilder.newMapBuilder(7);
        builder.put(
                "com.evnetix.ttrss.manage_feeds.add_feed.SubscribeToFeedViewModel",
                subscribeToFeedViewModelProvider);
        builder.put("com.evnetix.ttrss.manage_feeds.add_feed.AddFeedViewModel",
                addFeedViewModelProvider);
        builder.put("com.evnetix.ttrss.ForceNightModeViewModel",
                forceNightModeViewModelProvider);
        builder.put("com.evnetix.ttrss.articles_list.TtrssAccountViewModel",
                ttrssAccountViewModelProvider);
        builder.put("com.evnetix.ttrss.manage_feeds.ManageFeedViewModel",
                manageFeedViewModelProvider);
        builder.put("com.evnetix.ttrss.manage_feeds.EditFeedViewModel",
                editFeedViewModelProvider);
        builder.put("com.evnetix.ttrss.manage_feeds.EditSpecialFeedViewModel",
                editSpecialFeedViewModelProvider);
        Map map = builder.build();
        return LazyClassKeyMap.of(map);
    }

    @Override // com.evnetix.ttrss.features_api.ViewModelComponent
    public final Map getHiltViewModelAssistedMap() {
        // Returns an immutable empty map because this component registers no assisted view model
        // factories.
        return Collections.emptyMap();
    }
}
