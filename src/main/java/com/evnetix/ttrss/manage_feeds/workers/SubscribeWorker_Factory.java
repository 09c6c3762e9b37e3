/*
 * Both methods pull a builder from the same provider on each call and cast it to
 * WorkerComponent$Builder, so each worker gets its own builder.
 */
package com.evnetix.ttrss.manage_feeds.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

/**
 * Makes the subscribe and unsubscribe workers, each with a new worker component builder.
 */
public final class SubscribeWorker_Factory {
    public final Provider workerComponentBuilderProvider;

    public SubscribeWorker_Factory(Provider workerComponentBuilderProvider) {
        this.workerComponentBuilderProvider = workerComponentBuilderProvider;
    }

    public final SubscribeWorker get(Context context, WorkerParameters params) {
        // The worker later sets its account on this builder and builds its component from it in
        // doWork.
        return new SubscribeWorker(context, params, (WorkerComponent$Builder) workerComponentBuilderProvider.get());
    }

    public final UnsubscribeWorker getUnsubscribeWorker(Context context, WorkerParameters params) {
        return new UnsubscribeWorker(context, params, (WorkerComponent$Builder) workerComponentBuilderProvider.get());
    }
}
