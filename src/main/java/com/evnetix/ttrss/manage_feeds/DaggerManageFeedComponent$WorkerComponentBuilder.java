/*
 * Collects the Account a worker component needs, then builds a WorkerComponentImpl that shares the
 * manage-feeds component's providers and gets a new ApiServiceModule on each build.
 */
package com.evnetix.ttrss.manage_feeds;

import android.accounts.Account;

import com.evnetix.ttrss.manage_feeds.workers.ApiServiceModule;
import com.evnetix.ttrss.manage_feeds.workers.WorkerComponent$Builder;

import dagger.internal.Preconditions;

public final class DaggerManageFeedComponent$WorkerComponentBuilder implements WorkerComponent$Builder {
    public final DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl;

    public Account account;

    public DaggerManageFeedComponent$WorkerComponentBuilder(DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl) {
        this.manageFeedComponentImpl = manageFeedComponentImpl;
    }

    @Override
    public final WorkerComponent$Builder account(Account account) {
        // Null is rejected here with NullPointerException, while build throws
        // IllegalStateException if this setter was never called.
        this.account = Preconditions.checkNotNull(account);
        return this;
    }

    @Override
    public final DaggerManageFeedComponent$WorkerComponentImpl build() {
        Preconditions.checkBuilderRequirement(account, Account.class);
        return new DaggerManageFeedComponent$WorkerComponentImpl(manageFeedComponentImpl, new ApiServiceModule(), account);
    }
}
