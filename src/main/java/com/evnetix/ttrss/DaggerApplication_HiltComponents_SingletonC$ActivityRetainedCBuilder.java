/*
 * Builds an ActivityRetainedCImpl from the singleton implementation given at construction.
 * savedStateHandleHolder() accepts its holder but stores nothing, so build() depends only on that
 * implementation and returns a new component each time.
 */
package com.evnetix.ttrss;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component that Hilt keeps across configuration changes.
 */
public final class DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // The holder is ignored; the built component gets no SavedStateHandle source from here.
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // A new retained component for each call, all sharing one singleton implementation.
    return new DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
  }
}
