package com.evnetix.ttrss;

import android.accounts.Account;

import dagger.internal.Preconditions;

/**
 * Builds the sync worker component of one account. Each worker gets its own builder and sets the
 * account of its input data.
 */
public final class DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder {
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public Account account;

  public DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int classId) {
    this.singletonCImpl = singletonCImpl;
  }

  public DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder account(Account account) {
    this.account = (Account) Preconditions.checkNotNull(account);
    return this;
  }

  public DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl build() {
    Preconditions.checkBuilderRequirement(account, Account.class);
    return new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl(singletonCImpl, account);
  }
}
