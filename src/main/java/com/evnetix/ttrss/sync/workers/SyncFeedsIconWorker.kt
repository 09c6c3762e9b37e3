/*
 * Reads the account's server URL and resolves the server's configured icons path against it. It
 * builds one FeedFavIcon for each feed flagged as having an icon and inserts them together. A
 * failing request stops the run before anything is written.
 */
package com.evnetix.ttrss.sync.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder` as SyncWorkerComponentBuilder
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl` as SyncWorkerComponent
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.data.FeedFavIcon
import com.evnetix.ttrss.webapi.getConfig
import com.evnetix.ttrss.webapi.getFeeds
import java.net.URI

/** Stores the icon URL of each feed that has one: `<server><icons_url>/<feed id>.ico`. */
class SyncFeedsIconWorker(
    context: Context,
    params: WorkerParameters,
    syncWorkerComponentBuilder: SyncWorkerComponentBuilder,
    dispatchers: CoroutineDispatchersProvider,
) : BaseSyncWorker(context, params, syncWorkerComponentBuilder, dispatchers) {

    override suspend fun sync(component: SyncWorkerComponent): Result {
        val api = component.apiService
        val server = component.singletonCImpl.androidTinyrssAccountManager.getServerInformation(component.account)
        // URI.resolve keeps a relative icons_url under the server URL: a base ending in /tt/ with
        // icons_url feed-icons gives .../tt/feed-icons. An absolute icons_url replaces the base.
        val iconsUrl = URI(server.serverUrl).resolve(api.getConfig().iconsUrl).toString()
        // Feeds without an icon are left out; feed 12 gets <iconsUrl>/12.ico.
        val icons = api.getFeeds().filter { it.hasIcon }.map { FeedFavIcon(it.id, "$iconsUrl/${it.id}.ico") }
        component.articlesDatabase.feedsDao().insertFeedFavIcons(icons)
        return Result.success()
    }
}
