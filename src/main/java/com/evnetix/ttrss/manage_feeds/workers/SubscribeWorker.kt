/*
 * Supplies the subscribe step to ManageFeedWorker. That base class provides the service and turns
 * thrown errors into results, so this class only maps the server's status code to a work result.
 */
package com.evnetix.ttrss.manage_feeds.workers

import android.content.Context
import androidx.work.WorkerParameters

/**
 * Subscribes the account to the feed at [PARAM_FEED_URL]. A refused subscription fails with the
 * server's reason.
 */
class SubscribeWorker(
    context: Context,
    params: WorkerParameters,
    workerComponentBuilder: `WorkerComponent$Builder`,
) : ManageFeedWorker(context, params, workerComponentBuilder) {

    override suspend fun manageFeed(manageFeedService: ManageFeedService): Result {
        // Input data without a feed URL ends the work as a failure with no error output.
        val feedUrl = inputData.getString(PARAM_FEED_URL) ?: return Result.failure()
        // For example, code 4 gives a failure with the error MULTIPLE_FEEDS. A code outside 0 to
        // 5, such as 7, gives UNKNOWN.
        return when (val code = manageFeedService.subscribeToFeed(feedUrl)) {
            0, 1 -> Result.success()
            else -> Result.failure(errorData(SUBSCRIBE_ERRORS[code] ?: "UNKNOWN"))
        }
    }

    companion object {
        const val PARAM_FEED_URL = "feed_url"

        private val SUBSCRIBE_ERRORS = mapOf(
            2 to "INVALID_URL", 3 to "NO_FEEDS", 4 to "MULTIPLE_FEEDS", 5 to "DOWNLOAD_FAILED")
    }
}
