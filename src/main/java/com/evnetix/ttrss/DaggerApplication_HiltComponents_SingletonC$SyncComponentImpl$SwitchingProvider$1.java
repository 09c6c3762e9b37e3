/*
 * Holds one reference to a view-model-component SwitchingProvider, set once in the constructor and
 * kept in a public final field; the class has no behaviour.
 */
package com.evnetix.ttrss;

public final class DaggerApplication_HiltComponents_SingletonC$SyncComponentImpl$SwitchingProvider$1 {
  public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider;

  public DaggerApplication_HiltComponents_SingletonC$SyncComponentImpl$SwitchingProvider$1(
      DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider) {

    this.switchingProvider = switchingProvider;
  }
}
