/*
 * Holds the activity-level account providers for the manage-feeds screens and hands out the
 * factory that creates their view models. The account-module constructor builds the root instance,
 * and its activityComponentImpl points at itself. getHiltViewModelFactoryFactory then creates a
 * second instance through the two-argument constructor. That instance reuses its two Object fields
 * to collect a SavedStateHandle and a RetainedLifecycleImpl. build then passes the root's
 * providers, reached through the shared activityComponentImpl, into a new view model component.
 */
package com.evnetix.ttrss.manage_feeds;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evnetix.ttrss.DaggerApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.evnetix.ttrss.ManageFeedsSwitchingProvider;
import com.evnetix.ttrss.features_api.DefaultViewModelFactories$InternalFactoryFactory;
import com.evnetix.ttrss.features_api.ViewModelComponent;
import com.evnetix.ttrss.features_api.ViewModelComponent$Builder;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Serves two roles. Built with the ActivityAccountModule constructor, it is the activity-level
 * holder of the account selector and account providers. Built with the two-argument constructor, it acts as
 * a view model component builder and shares the parent's activityComponentImpl.
 */
public final class DaggerManageFeedComponent$ActivityComponentImpl
        implements ViewModelComponent$Builder {
    /**
     * Points at the root instance in both roles, so a builder created from the root reads the
     * root's account providers rather than its own reused fields.
     */
    public final DaggerManageFeedComponent$ActivityComponentImpl activityComponentImpl;

    public final DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl;

    /** Account selector provider, or the saved state handle when used as a view model component builder. */
    public Object accountSelectorProvider;
    /** Account provider, or the view model lifecycle when used as a view model component builder. */
    public Object providesAccountProvider;

    /**
     * Builder constructor: it leaves both Object fields null until savedStateHandle and
     * viewModelLifecycle fill them, and build requires both.
     */
    public DaggerManageFeedComponent$ActivityComponentImpl(
            DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl,
            DaggerManageFeedComponent$ActivityComponentImpl activityComponentImpl) {
        this.manageFeedComponentImpl = manageFeedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
    }

    public DaggerManageFeedComponent$ActivityComponentImpl(
            DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl,
            ActivityAccountModule accountModule) {
        // The self-reference marks this as the root; builders created later copy this value, so
        // they all resolve to this instance.
        this.activityComponentImpl = this;
        this.manageFeedComponentImpl = manageFeedComponentImpl;

        Provider getApplicationProvider = manageFeedComponentImpl.getApplicationProvider;
        Provider getAccountManagerProvider = manageFeedComponentImpl.getAccountManagerProvider;
        // The selector provider draws on the parent component's application and account manager
        // providers, and the same object is then passed into the account provider.
        ManageFeedsSwitchingProvider accountSelectorFactory = new ManageFeedsSwitchingProvider(
                getApplicationProvider,
                getAccountManagerProvider, 1);
        accountSelectorProvider = accountSelectorFactory;
        providesAccountProvider = new ManageFeedsSwitchingProvider(accountModule, accountSelectorFactory);
    }

    @Override
    public final ViewModelComponent build() {
        // Each check throws IllegalStateException if its setter was never called. The casts assume
        // this is a builder instance: on the root the fields hold providers, so the cast would
        // fail with ClassCastException.
        Preconditions.checkBuilderRequirement((SavedStateHandle) this.accountSelectorProvider, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement((RetainedLifecycleImpl) this.providesAccountProvider,
                RetainedLifecycleImpl.class);
        // The new component receives activityComponentImpl, which is the root, not this builder,
        // so its view models read the root's account providers.
        return new DaggerManageFeedComponent$ViewModelComponentImpl(manageFeedComponentImpl,
                activityComponentImpl,
                (SavedStateHandle) accountSelectorProvider);
    }

    @Override
    public final ViewModelComponent$Builder savedStateHandle(SavedStateHandle handle) {
        // Only meaningful on a builder instance; on the root this would replace the account
        // selector provider.
        accountSelectorProvider = handle;
        return this;
    }

    @Override
    public final ViewModelComponent$Builder viewModelLifecycle(RetainedLifecycleImpl viewModelLifecycle) {
        providesAccountProvider = viewModelLifecycle;
        return this;
    }

    /**
     * Each call builds a fresh key map and a fresh builder instance, and both go into a new
     * factory-factory alongside the application.
     */
    public final DefaultViewModelFactories$InternalFactoryFactory getHiltViewModelFactoryFactory() {
        Application application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                        ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) this.manageFeedComponentImpl.manageFeedsDependencies).applicationContextModule);
        // Seven keys, one for each view model class this component can create. The Boolean values
        // only mark presence, while ViewModelComponentImpl maps the same names to providers, so
        // adding a view model means updating both lists.
        MapBuilder builder = MapBuilder.newMapBuilder(7);
        Boolean present = Boolean.TRUE;
        builder.put("com.evnetix.ttrss.manage_feeds.add_feed.SubscribeToFeedViewModel", present);
        builder.put("com.evnetix.ttrss.manage_feeds.add_feed.AddFeedViewModel", present);
        builder.put("com.evnetix.ttrss.ForceNightModeViewModel", present);
        builder.put("com.evnetix.ttrss.articles_list.TtrssAccountViewModel", present);
        builder.put("com.evnetix.ttrss.manage_feeds.ManageFeedViewModel", present);
        builder.put("com.evnetix.ttrss.manage_feeds.EditFeedViewModel", present);
        builder.put("com.evnetix.ttrss.manage_feeds.EditSpecialFeedViewModel", present);
        Map hiltViewModelKeys = builder.build();
        Map lazyClassKeyMap = LazyClassKeyMap.of(hiltViewModelKeys);
        DaggerManageFeedComponent$ActivityComponentImpl vmComponent =
                new DaggerManageFeedComponent$ActivityComponentImpl(manageFeedComponentImpl, activityComponentImpl);
        return new DefaultViewModelFactories$InternalFactoryFactory(application,
                lazyClassKeyMap, vmComponent);
    }
}
