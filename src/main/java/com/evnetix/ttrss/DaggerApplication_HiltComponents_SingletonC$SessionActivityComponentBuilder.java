/*
 * Gathers the account for a SessionActivityComponentImpl and builds it together with the singleton
 * and activity-retained implementations supplied at construction. account() must be called before
 * build().
 */
package com.evnetix.ttrss;

import android.accounts.Account;

import dagger.internal.Preconditions;

/**
 * Builds the session component of one account for a view model. Each view model gets its own
 * builder and sets the current account.
 */
public final class DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder {
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Null until account() is called; build() checks it.
   */
  private Account account;

  public DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  public DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder account(Account account) {
    // Preconditions.checkNotNull throws a NullPointerException for null, so a null account never
    // gets stored.
    this.account = (Account) Preconditions.checkNotNull(account);
    // Returns this so the calls can be chained, as account(a).build().
    return this;
  }

  public DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl build() {
    // Throws IllegalStateException when account() was never called, naming Account as the missing
    // requirement.
    Preconditions.checkBuilderRequirement(account, Account.class);
    // The builder keeps its account, so calling build() again makes a second, independent
    // component for the same account.
    return new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl(singletonCImpl, activityRetainedCImpl, account);
  }
}
