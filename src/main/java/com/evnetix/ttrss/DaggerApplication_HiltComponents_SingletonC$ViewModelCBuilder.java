/*
 * Collects what one view model's component needs and builds it. The caller sets the
 * SavedStateHandle, then calls build, which passes both parent components and the handle to
 * DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl.
 */
package com.evnetix.ttrss;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the component of one view model, holding the view model's SavedStateHandle.
 */
public final class DaggerApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Null until savedStateHandle is called; build passes whatever is set at that moment.
   */
  public SavedStateHandle savedStateHandle;

  public DaggerApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    // Returns the builder itself so the calls can be chained before build.
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    // The lifecycle is dropped, because build never passes it on.
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    return new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
  }
}
