package com.evnetix.ttrss.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.evnetix.ttrss.core.CoroutineDispatchersProvider;
import com.evnetix.ttrss.webapi.LoggedRequestInterceptorFactory;
import com.evnetix.ttrss.webapi.ServerInformation;
import com.evnetix.ttrss.webapi.TinyRssApi;
import com.evnetix.ttrss.webapi.TinyRssApiKt;
import com.evnetix.ttrss.webapi.TokenRetriever;

import dagger.internal.Provider;

import java.util.Optional;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Two factories of the network login module merged in one class; id picks the binding. Id 0 gives
 * the TokenRetriever of an account (dispatchers, account manager, account); any other id gives the
 * API service (OkHttpClient, ServerInformation, Optional of LoggedRequestInterceptorFactory).
 */
public final class NetworkLoginModule_ProvidesTokenRetrieverFactory implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int id;

    public NetworkLoginModule_ProvidesTokenRetrieverFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return providesTokenRetriever((CoroutineDispatchersProvider) firstProvider.get(),
                        (AccountManager) secondProvider.get(), (Account) thirdProvider.get());
            default:
                return providesTinyRssApi((OkHttpClient) firstProvider.get(), (ServerInformation) secondProvider.get(),
                        (Optional<LoggedRequestInterceptorFactory>) thirdProvider.get());
        }
    }

    public static TokenRetriever providesTokenRetriever(CoroutineDispatchersProvider dispatchers, AccountManager accountManager, Account account) {
        return new TokenRetriever(dispatchers, accountManager, account);
    }

    /**
     * The API service on the server's URL, over the app's client; with an interceptor factory, its
     * interceptor puts the session id on every request.
     */
    public static TinyRssApi providesTinyRssApi(OkHttpClient client, ServerInformation server,
            Optional<LoggedRequestInterceptorFactory> interceptorFactory) {
        OkHttpClient.Builder builder = client.newBuilder();
        interceptorFactory.ifPresent(factory -> builder.addInterceptor(factory.create()));
        return new Retrofit.Builder()
                .baseUrl(server.getServerUrl())
                .client(builder.build())
                .addConverterFactory(KotlinSerializationConverterFactory.create(TinyRssApiKt.tinyRssJson, MediaType.get("application/json")))
                .build()
                .create(TinyRssApi.class);
    }
}
