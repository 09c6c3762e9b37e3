/*
 * The fixed id sends create to one of the two methods of a shared SubscribeWorker_Factory, passing
 * on the context and parameters it receives.
 */
package com.evnetix.ttrss.manage_feeds.workers;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Assisted factory of a manage-feeds worker, chosen by id: 0 the subscribe worker, 1 the
 * unsubscribe worker.
 */
public final class SubscribeWorker_AssistedFactory_Impl implements WorkerAssistedFactory<ListenableWorker> {
    public final int id;
    public final SubscribeWorker_Factory delegateFactory;

    public SubscribeWorker_AssistedFactory_Impl(int id, SubscribeWorker_Factory delegateFactory) {
        this.id = id;
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        // Every id other than 0 yields an UnsubscribeWorker, and each call builds a new worker.
        switch (id) {
            case 0:
                return delegateFactory.get(context, parameters);

            default:
                return delegateFactory.getUnsubscribeWorker(context, parameters);
        }
    }
}
