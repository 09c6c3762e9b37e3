/*
 * Builds a ServiceCImpl from the singleton implementation. service() discards the service, so
 * every built component depends only on that implementation.
 */
package com.evnetix.ttrss;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the component of one service.
 */
public final class DaggerApplication_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    // The service reference is not kept.
    return this;
  }

  @Override
  public final ServiceComponent build() {
    // A new component on each call.
    return new DaggerApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl);
  }
}
