package com.evnetix.ttrss.manage_feeds;

import android.content.Context;

import androidx.work.WorkManager;

import com.evnetix.ttrss.data.ManageFeedsDao;

import dagger.internal.Provider;

/**
 * Serves two bindings, chosen by id: 0 the ManageFeedViewModel (manage feeds DAO), 1 the WorkManager
 * (application).
 */
public final class ManageFeedViewModel_Factory implements Provider {
    public final Provider provider;
    public final int id;

    public ManageFeedViewModel_Factory(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Any id other than 0 takes the WorkManager branch, so the wrapped provider must then
        // yield a Context.
        switch (id) {
            case 0:
                return new ManageFeedViewModel((ManageFeedsDao) provider.get());

            default:
                // WorkManager.getInstance returns the process-wide instance and does not create
                // one per call.
                return WorkManager.getInstance((Context) provider.get());
        }
    }
}
