/*
 * Supplies the application's singleton component, built from an application context module over
 * the Hilt application and a new AndroidFrameworkModule.
 */
package com.evnetix.ttrss;

import com.evnetix.ttrss.core.AndroidFrameworkModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the singleton component of the application; ApplicationComponentManager calls get() once.
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
  public final Hilt_Application application;

  public SingletonComponentSupplier(Hilt_Application application) {
    this.application = application;
  }

  @Override
  public final Object get() {
    // Each call builds a new component, so a second call would give a separate graph.
    return new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl(new ApplicationContextModule(application), new AndroidFrameworkModule());
  }
}
