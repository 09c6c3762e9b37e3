/*
 * Provider for the activity-retained component and, when its second argument is a
 * SyncWorkerComponentImpl, for sync-worker bindings. In get, the classId and id pair chosen in the
 * constructor decides which object is built, and an unknown id fails with an AssertionError. The
 * component object is stored untyped and is cast only where a binding needs it.
 */
package com.evnetix.ttrss;

import android.accounts.AccountManager;

import com.evnetix.ttrss.accounts.NetworkLoginModule_ProvidesTokenRetrieverFactory;
import com.evnetix.ttrss.core.CoroutineDispatchersProvider;
import com.evnetix.ttrss.webapi.LoggedRequestInterceptorFactory;
import com.evnetix.ttrss.webapi.TokenRetriever;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider<Object> {
      public final int classId;

      public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

      // Declared as Object so one class can serve two component types; with a non-zero classId,
      // passing any other object here makes get throw ClassCastException.
      public final Object activityRetainedCImpl;

      public final int id;

        @SuppressWarnings("unchecked"
        )

    public DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider
    (DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
           Object activityRetainedCImpl,
           int id,
      int classId) {
        // The constructor takes id before classId; swapping the two arguments selects a
        // different binding without any error.
        this.classId = classId;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

        @SuppressWarnings("unchecked"
        )
        @Override
    public final Object get
    (
    ) {
        // classId 0 only provides the retained lifecycle; other classes select the binding by id
        switch (classId) {
            case 0:
        if (id != 0) {
            throw new AssertionError(id);
        }
        // A new instance comes back on each call; the retained component wraps this provider in
        // DoubleCheck, so there it is built only once.
        return new RetainedLifecycleImpl();
            default:
        switch (id) {
            case 0:
        // The token retriever combines the singleton's dispatchers and AccountManager with the
        // account held by the sync-worker component.
        return NetworkLoginModule_ProvidesTokenRetrieverFactory.providesTokenRetriever((CoroutineDispatchersProvider) singletonCImpl.providesCoroutineDispatchersProvider.get(), (AccountManager) singletonCImpl.providesAccountManagerProvider.get(), ((DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl) activityRetainedCImpl).account);
            case 1: {
        // The retriever is read through the component's tokenRetrieverProvider, and
        // checkNotNullParameter throws NullPointerException if that yields null.
        TokenRetriever tokenRetriever = (TokenRetriever) ((DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl) activityRetainedCImpl).tokenRetrieverProvider.get();
        Intrinsics.checkNotNullParameter(tokenRetriever, "tokenRetriever");
        return new LoggedRequestInterceptorFactory(tokenRetriever);
            }
            case 2:
        // Ids 2 and 3 return factory objects that keep this provider, so they can later reach its
        // singleton and component.
        return new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl$SwitchingProvider$1(this);
            case 3:
        return new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl$SwitchingProvider$2(this);
            default: throw new AssertionError(id);
        }
      }
    }
    }
