/*
 * Supplies settings fragments for an activity component: each get call builds a new
 * SettingsActivity.SettingsFragment and hands it the PackageManager obtained from the singleton
 * component.
 */
package com.evnetix.ttrss;

import android.content.pm.PackageManager;

import com.evnetix.ttrss.settings.SettingsActivity;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider implements Provider<Object> {
      public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        @SuppressWarnings("unchecked"
        )

    public DaggerApplication_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider
    (DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl
    ) {
        this.singletonCImpl = singletonCImpl;
    }

        @SuppressWarnings("unchecked"
        )
        @Override
    public final Object get
    (
    ) {
        // Nothing is cached here, so two get calls yield two separate fragments; only the
        // PackageManager comes from the shared singleton provider.
        return new SettingsActivity.SettingsFragment((PackageManager) singletonCImpl.providesPackageManagerProvider.get());
    }
}
