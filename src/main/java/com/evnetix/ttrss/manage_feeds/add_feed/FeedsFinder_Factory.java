/*
 * The constructor used decides what get returns. module is null only after the two-provider
 * constructor, and get tests it to choose the branch.
 */
package com.evnetix.ttrss.manage_feeds.add_feed;

import com.evnetix.ttrss.core.CoroutineDispatchersProvider;
import com.evnetix.ttrss.manage_feeds.workers.ApiServiceModule;
import com.evnetix.ttrss.webapi.TinyRssApi;
import com.evnetix.ttrss.webapi.TokenRetriever;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Serves two bindings: built with the dispatchers and the OkHttpClient, a FeedsFinder; built with
 * the ApiServiceModule, the token retriever and the API, the ManageFeedService.
 */
public final class FeedsFinder_Factory implements Provider {
    public final ApiServiceModule module;
    /**
     * Holds the dispatchers when module is null and the token retriever otherwise.
     */
    public final Provider first;
    /**
     * Holds the OkHttpClient when module is null and the TinyRssApi otherwise.
     */
    public final Provider second;

    public FeedsFinder_Factory(Provider dispatchersProvider, Provider okHttpClientProvider) {
        this.module = null;
        this.first = dispatchersProvider;
        this.second = okHttpClientProvider;
    }

    public FeedsFinder_Factory(ApiServiceModule module, Provider tokenRetrieverProvider, Provider tinyRssApiProvider) {
        this.module = module;
        this.first = tokenRetrieverProvider;
        this.second = tinyRssApiProvider;
    }

    @Override
    public final Object get() {
        if (module == null) {
            return new FeedsFinder((CoroutineDispatchersProvider) first.get(), (OkHttpClient) second.get());
        }
        // Each call asks the module for a new ManageFeedService from the two provider values, so
        // nothing is cached.
        return module.providesManageFeedService((TokenRetriever) first.get(), (TinyRssApi) second.get());
    }
}
