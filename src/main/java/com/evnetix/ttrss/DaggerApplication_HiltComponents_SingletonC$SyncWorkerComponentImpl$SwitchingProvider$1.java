/*
 * Holds one reference to an activity-retained-component SwitchingProvider, set once in the
 * constructor and kept in a public final field; the class has no other behaviour.
 */
package com.evnetix.ttrss;

public final class DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl$SwitchingProvider$1 {
  public final DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider switchingProvider;

  public DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl$SwitchingProvider$1(
      DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider switchingProvider) {

    this.switchingProvider = switchingProvider;
  }
}
