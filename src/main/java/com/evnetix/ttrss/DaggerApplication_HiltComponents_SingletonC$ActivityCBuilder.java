/*
 * Builds one ActivityCImpl from the singleton and activity-retained implementations it received at
 * construction. activity() ignores its argument and returns the builder, so the built component
 * holds no reference to the activity. Each build() returns a new instance sharing the same two
 * parents.
 */
package com.evnetix.ttrss;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity under its activity-retained component.
 */
public final class DaggerApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  /**
   * The singleton implementation, passed on unchanged to every built component.
   */
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * The parent retained implementation, shared by every activity component this builder makes.
   */
  public final DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // The activity is discarded; only the two stored implementations reach build().
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Each call creates a separate component.
    return new DaggerApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
