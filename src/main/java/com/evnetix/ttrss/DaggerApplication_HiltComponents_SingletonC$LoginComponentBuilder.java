package com.evnetix.ttrss;

import com.evnetix.geekdroid.accounts.AccountSelector;
import com.evnetix.ttrss.accounts.NetworkLoginModule_ProvidesTokenRetrieverFactory;
import com.evnetix.ttrss.webapi.ServerInformation;
import com.evnetix.ttrss.webapi.TinyRssApi;

import java.util.Optional;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Login bindings, handed to LoginViewModel and to the account authenticator: the API service of a
 * server before any session exists (no session-id interceptor), and the account selector.
 */
public final class DaggerApplication_HiltComponents_SingletonC$LoginComponentBuilder {
    public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerApplication_HiltComponents_SingletonC$LoginComponentBuilder(DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * Logs in on a dispatcher of its own: the authenticator runs while API requests of the app's
     * client wait in their interceptor for the session id, and may fill that client's dispatcher.
     */
    public final TinyRssApi getApiService(ServerInformation serverInformation) {
        return NetworkLoginModule_ProvidesTokenRetrieverFactory.providesTinyRssApi(((OkHttpClient) singletonCImpl.providesOkHttpclient$app_freeReleaseProvider.get())
                .newBuilder().dispatcher(new Dispatcher()).build(), serverInformation, Optional.empty());
    }

    public final AccountSelector getAccountSelector() {
        return (AccountSelector) singletonCImpl.bindsAccountSelectorProvider.get();
    }
}
