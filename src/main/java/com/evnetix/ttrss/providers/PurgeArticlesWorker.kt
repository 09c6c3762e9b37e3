package com.evnetix.ttrss.providers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/** Deletes the read, unstarred articles not updated for [PURGE_AGE_DAYS] days, but the newest. */
class PurgeArticlesWorker(
    context: Context,
    params: WorkerParameters,
    private val purgeArticlesDao: PurgeArticlesDao,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // articles keep the server's update time, in seconds
        val before = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(PURGE_AGE_DAYS)
        purgeArticlesDao.deleteOldArticles(before)
        return Result.success()
    }

    private companion object {
        const val PURGE_AGE_DAYS = 3L
    }
}
