/*
 * Holds the providers shared by the manage-feeds activity, view model and worker components,
 * wiring most of them to a numbered DependencyProvider branch over the application-wide
 * dependencies. Construction only creates provider objects; nothing is fetched until a provider's
 * get is called. The worker factories receive a SwitchingProvider over this instance, so each
 * worker gets a new builder tied to these shared providers.
 */
package com.evnetix.ttrss.manage_feeds;

import com.evnetix.ttrss.features_api.ManageFeedsDependencies;
import com.evnetix.ttrss.manage_feeds.workers.SubscribeWorker_AssistedFactory_Impl;
import com.evnetix.ttrss.manage_feeds.workers.SubscribeWorker_Factory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerManageFeedComponent$ManageFeedComponentImpl
{
    public final ManageFeedsDependencies manageFeedsDependencies;

    /**
     * Self-reference that SwitchingProvider reads when it creates worker component builders.
     */
    public final DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl =this;

    public final Provider workerComponentBuilderProvider;
    public final Factory subscribeWorker_AssistedFactoryProvider;
    public final Factory unsubscribeWorker_AssistedFactoryProvider;
    public final Provider getApplicationProvider;
    public final Provider getPowerManagerProvider;
    public final Provider getCoroutineDispatchersProvider;
    public final Provider getOkHttpClientProvider;
    public final Provider provideWorkManagerProvider;
    public final Provider getAccountManagerProvider;
    public final Provider getManageFeedsDaoProvider;
    public final Provider getFeedsSettingsRepositoryProvider;
    public final Provider getAndroidTinyrssAccountManagerProvider;

    public DaggerManageFeedComponent$ManageFeedComponentImpl(ManageFeedsDependencies dependencies) {
        this.manageFeedsDependencies =dependencies;

        // Assigned first because both worker factories below take it as their builder source;
        // assigning it later would pass them null.
        this.workerComponentBuilderProvider =new DaggerManageFeedComponent$ManageFeedComponentImpl$SwitchingProvider(this);

        // InstanceFactory returns this same factory object on every get; the leading 0 and 1 are
        // the only difference between the two constructions.
        this.subscribeWorker_AssistedFactoryProvider = InstanceFactory.create(new SubscribeWorker_AssistedFactory_Impl(0,
                new SubscribeWorker_Factory(workerComponentBuilderProvider)));

        this.unsubscribeWorker_AssistedFactoryProvider = InstanceFactory.create(new SubscribeWorker_AssistedFactory_Impl(1,
                new SubscribeWorker_Factory(workerComponentBuilderProvider)));


        this.getCoroutineDispatchersProvider = new DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(dependencies, 3);

        this.getOkHttpClientProvider = new DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(dependencies, 6);

        this.getApplicationProvider = new DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(dependencies, 0);

        // Takes getApplicationProvider, so that field must already be assigned; if the order were
        // reversed, Java would pass null here.
        this.provideWorkManagerProvider = new ManageFeedViewModel_Factory(getApplicationProvider, 1);

        this.getAccountManagerProvider = new DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(dependencies,1);

        // Code 7 has no case of its own in DependencyProvider and lands in its default branch.
        this.getPowerManagerProvider = new DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(dependencies,7);

        this.getManageFeedsDaoProvider = new DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(dependencies,5);

        this.getFeedsSettingsRepositoryProvider = new DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(dependencies,4);

        this.getAndroidTinyrssAccountManagerProvider = new DaggerManageFeedComponent$ManageFeedComponentImpl$DependencyProvider(dependencies,2);

    }
}
