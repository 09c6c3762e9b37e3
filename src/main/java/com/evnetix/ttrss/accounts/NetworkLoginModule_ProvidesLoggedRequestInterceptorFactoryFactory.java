package com.evnetix.ttrss.accounts;

import com.evnetix.ttrss.webapi.LoggedRequestInterceptorFactory;
import com.evnetix.ttrss.webapi.TokenRetriever;

import dagger.internal.Provider;

/**
 * A new interceptor factory on each get, over the token retriever that its provider gives.
 */
public final class NetworkLoginModule_ProvidesLoggedRequestInterceptorFactoryFactory implements Provider {
    public final Provider tokenRetrieverProvider;

    public NetworkLoginModule_ProvidesLoggedRequestInterceptorFactoryFactory(Provider tokenRetrieverProvider) {
        this.tokenRetrieverProvider = tokenRetrieverProvider;
    }

    @Override
    public final Object get() {
        return new LoggedRequestInterceptorFactory((TokenRetriever) tokenRetrieverProvider.get());
    }
}
