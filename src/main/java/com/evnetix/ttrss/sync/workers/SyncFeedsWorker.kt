/*
 * Fetches the categories, then the feeds, and maps both to database rows. It hands them to
 * setFeedsAndCategories in one call, so nothing is written if either request throws.
 */
package com.evnetix.ttrss.sync.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder` as SyncWorkerComponentBuilder
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl` as SyncWorkerComponent
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.data.Category
import com.evnetix.ttrss.data.Feed
import com.evnetix.ttrss.webapi.getCategories
import com.evnetix.ttrss.webapi.getFeeds

/** Stores the account's categories and feeds, with their unread counts. */
class SyncFeedsWorker(
    context: Context,
    params: WorkerParameters,
    syncWorkerComponentBuilder: SyncWorkerComponentBuilder,
    dispatchers: CoroutineDispatchersProvider,
) : BaseSyncWorker(context, params, syncWorkerComponentBuilder, dispatchers) {

    override suspend fun sync(component: SyncWorkerComponent): Result {
        val api = component.apiService
        // The database Category takes unread first, then id and title, the reverse of the API
        // model's order.
        val categories = api.getCategories().map { Category(it.unread, it.id, it.title) }
        val feeds = api.getFeeds().map {
            Feed(it.id, it.feedUrl, it.title, it.catId, it.title, it.lastUpdated, it.unread, true)
        }
        // Categories and feeds are written together, after both requests have succeeded.
        component.articlesDatabase.feedsDao().setFeedsAndCategories(categories, feeds)
        return Result.success()
    }
}
