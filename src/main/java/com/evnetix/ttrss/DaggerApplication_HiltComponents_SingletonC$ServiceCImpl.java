/*
 * Service-level component through which the authenticator and article-sync services are injected.
 * It holds only the singleton component it was created from and a reference to itself.
 */
package com.evnetix.ttrss;

import com.evnetix.ttrss.accounts.AuthenticatorService_GeneratedInjector;
import com.evnetix.ttrss.sync.ArticleSyncService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$ServiceCImpl
        implements AuthenticatorService_GeneratedInjector, ArticleSyncService_GeneratedInjector, ServiceComponent, GeneratedComponent {
      // Self reference kept alongside singletonCImpl; neither field changes after construction.
      public final DaggerApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

      public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        @SuppressWarnings("unchecked"
        )

    public DaggerApplication_HiltComponents_SingletonC$ServiceCImpl
    (DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl
    ) {
        this.singletonCImpl = singletonCImpl;
      }
}
