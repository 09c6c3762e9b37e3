/*
 * Supplies the unsubscribe step to ManageFeedWorker, which builds the service for the account and
 * turns thrown errors into results.
 */
package com.evnetix.ttrss.manage_feeds.workers

import android.content.Context
import androidx.work.WorkerParameters

/**
 * Unsubscribes the account from the feed [PARAM_FEED_ID].
 */
class UnsubscribeWorker(
    context: Context,
    params: WorkerParameters,
    workerComponentBuilder: `WorkerComponent$Builder`,
) : ManageFeedWorker(context, params, workerComponentBuilder) {

    override suspend fun manageFeed(manageFeedService: ManageFeedService): Result {
        // Success is returned whenever this call returns. Exceptions are left to
        // ManageFeedWorker.doWork.
        manageFeedService.unsubscribeFeed(inputData.getLong(PARAM_FEED_ID, -1))
        return Result.success()
    }

    companion object {
        const val PARAM_FEED_ID = "feed_id"
    }
}
