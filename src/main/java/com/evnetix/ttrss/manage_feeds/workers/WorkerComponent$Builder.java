package com.evnetix.ttrss.manage_feeds.workers;

import android.accounts.Account;

import com.evnetix.ttrss.manage_feeds.DaggerManageFeedComponent$WorkerComponentImpl;

/**
 * Builds the worker component of one account.
 */
public interface WorkerComponent$Builder {
    WorkerComponent$Builder account(Account account);

    DaggerManageFeedComponent$WorkerComponentImpl build();
}
