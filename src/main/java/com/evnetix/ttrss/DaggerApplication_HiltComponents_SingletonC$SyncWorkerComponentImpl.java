/*
 * Holds the per-account bindings a sync worker needs. Its two memoized providers wrap
 * ActivityRetainedCImpl switching providers that receive only the singleton implementation and
 * this component, with no activity-retained component involved. getApiService reads the account's
 * server information on each call and builds a new service over the shared OkHttpClient. The
 * database, by contrast, is the singleton one.
 */
package com.evnetix.ttrss;

import android.accounts.Account;

import com.evnetix.ttrss.accounts.NetworkLoginModule_ProvidesTokenRetrieverFactory;
import com.evnetix.ttrss.data.ArticlesDatabase;
import com.evnetix.ttrss.webapi.LoggedRequestInterceptorFactory;
import com.evnetix.ttrss.webapi.ServerInformation;
import com.evnetix.ttrss.webapi.TinyRssApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Optional;

import okhttp3.OkHttpClient;

/**
 * The sync worker component of one account: its token retriever (id 0) and request interceptor
 * factory (id 1) come from the retained switching provider with classId 1.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl {
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  // Public, so the switching providers can read the account they serve.
  public final Account account;

  // One token retriever per worker component, lazily created on first use.
  public final Provider tokenRetrieverProvider;

  public final Provider loggedRequestInterceptorFactoryProvider;

  public DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Account account) {
    this.singletonCImpl = singletonCImpl;
    this.account = account;
    // Given this component, the switching provider resolves id 0 against this account.
    this.tokenRetrieverProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider(singletonCImpl, this, 0, 1));
    this.loggedRequestInterceptorFactoryProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider(singletonCImpl, this, 1, 1));
  }

  public TinyRssApi getApiService() {
    // Read on each call, so the service uses the server details as they stand at that moment.
    ServerInformation serverInformation = singletonCImpl.getAndroidTinyrssAccountManager().getServerInformation(account);
    // Every service built here shares this component's single interceptor factory.
    return NetworkLoginModule_ProvidesTokenRetrieverFactory.providesTinyRssApi((OkHttpClient) singletonCImpl.providesOkHttpclient$app_freeReleaseProvider.get(), serverInformation, Optional.of((LoggedRequestInterceptorFactory) loggedRequestInterceptorFactoryProvider.get()));
  }

  public ArticlesDatabase getArticlesDatabase() {
    // Cast from the raw provider; returns the app-wide database instance, not a copy per account.
    return (ArticlesDatabase) singletonCImpl.providesAppDatabase$app_freeReleaseProvider.get();
  }
}
