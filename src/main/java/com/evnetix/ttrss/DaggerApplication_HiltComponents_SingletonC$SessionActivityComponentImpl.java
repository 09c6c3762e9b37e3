/*
 * Holds the per-account bindings of one session. The constructor creates five memoizing providers,
 * each wrapping a ViewModelCImpl switching provider that is given this component, so the providers
 * and the account are read from here when a binding is resolved. getArticlesRepository and
 * getApiService build a new object on every call. The API service combines the account's current
 * server information, the shared OkHttpClient and this component's single interceptor factory.
 */
package com.evnetix.ttrss;

import android.accounts.Account;

import com.evnetix.ttrss.accounts.NetworkLoginModule_ProvidesTokenRetrieverFactory;
import com.evnetix.ttrss.articles_list.ArticlesRepository;
import com.evnetix.ttrss.articles_list.SetPublishedAction$Factory;
import com.evnetix.ttrss.articles_list.SetStarredAction$Factory;
import com.evnetix.ttrss.articles_list.SetUnreadAction$Factory;
import com.evnetix.ttrss.webapi.LoggedRequestInterceptorFactory;
import com.evnetix.ttrss.webapi.ServerInformation;
import com.evnetix.ttrss.webapi.TinyRssApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Optional;

import okhttp3.OkHttpClient;

/**
 * The session component of one account: its token retriever (id 0), request interceptor factory
 * (id 1) and article action factories (ids 2 to 4) come from the view model switching provider
 * with classId 1.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl {
  // Supplies the article DAO, the account manager and the OkHttpClient shared by all components.
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  // Fixed for the lifetime of the component; every server lookup and provider here works for this
  // account.
  private final Account account;

  // DoubleCheck makes the token retriever a single, thread-safe, lazily built instance per session
  // component.
  public final Provider tokenRetrieverProvider;

  public final Provider loggedRequestInterceptorFactoryProvider;

  // SingleCheck caches the first value but takes no lock, so threads racing on the first get() may
  // each build a factory.
  public final Provider setUnreadActionFactoryProvider;

  public final Provider setStarredActionFactoryProvider;

  public final Provider setPublishedActionFactoryProvider;

  public DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Account account) {
    this.singletonCImpl = singletonCImpl;
    this.account = account;
    // this is passed before the constructor ends; the switching providers only run on their first
    // get(), which can be no earlier than when construction ends.
    this.tokenRetrieverProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0, 1));
    this.loggedRequestInterceptorFactoryProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1, 1));
    this.setUnreadActionFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2, 1));
    this.setStarredActionFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 3, 1));
    this.setPublishedActionFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 4, 1));
  }

  public Account getAccount() {
    return account;
  }

  public ArticlesRepository getArticlesRepository() {
    // A new repository on each call, over the shared article DAO, so the repository itself holds
    // no state between callers.
    return new ArticlesRepository(DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$marticleDao(singletonCImpl));
  }

  public TinyRssApi getApiService() {
    // Looked up on each call, so a change to the account's server details in the account manager
    // applies to the next service built.
    ServerInformation serverInformation = singletonCImpl.getAndroidTinyrssAccountManager().getServerInformation(account);
    // All services of this component share one interceptor factory, through the DoubleCheck
    // provider.
    return NetworkLoginModule_ProvidesTokenRetrieverFactory.providesTinyRssApi((OkHttpClient) singletonCImpl.providesOkHttpclient$app_freeReleaseProvider.get(), serverInformation, Optional.of((LoggedRequestInterceptorFactory) loggedRequestInterceptorFactoryProvider.get()));
  }

  public SetUnreadAction$Factory getSetUnreadActionFactory() {
    // The cast is needed because the provider fields are raw Provider types.
    return (SetUnreadAction$Factory) setUnreadActionFactoryProvider.get();
  }

  public SetStarredAction$Factory getSetStarredActionFactory() {
    return (SetStarredAction$Factory) setStarredActionFactoryProvider.get();
  }

  public SetPublishedAction$Factory getSetPublishedActionFactory() {
    return (SetPublishedAction$Factory) setPublishedActionFactoryProvider.get();
  }
}
