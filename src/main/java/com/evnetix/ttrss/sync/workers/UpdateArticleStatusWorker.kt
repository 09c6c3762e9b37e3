package com.evnetix.ttrss.sync.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder` as SyncWorkerComponentBuilder
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl` as SyncWorkerComponent
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.data.Metadata
import com.evnetix.ttrss.webapi.getHeadlines

/**
 * Sets the unread, starred and published flags of the stored articles as the server has them,
 * except for articles with changes not yet sent.
 */
class UpdateArticleStatusWorker(
    context: Context,
    params: WorkerParameters,
    syncWorkerComponentBuilder: SyncWorkerComponentBuilder,
    dispatchers: CoroutineDispatchersProvider,
) : BaseSyncWorker(context, params, syncWorkerComponentBuilder, dispatchers) {

    override suspend fun sync(component: SyncWorkerComponent): Result {
        val api = component.apiService
        val database = component.articlesDatabase
        val ids = database.articleDao().getAllArticleIds().toSet()
        val metadata = mutableListOf<Metadata>()
        var skip = 0
        do {
            val headlines = api.getHeadlines(limit = PAGE_SIZE, skip = skip, showContent = false)
            skip += headlines.size
            headlines.filter { it.id in ids }.mapTo(metadata) {
                Metadata(it.id, it.unread, it.unread, it.marked, it.published, it.updated, false)
            }
        } while (headlines.size == PAGE_SIZE)
        // read last, so that a change made while the headlines came in is not overwritten
        val pendingIds = database.transactionsDao().getTransactions().map { it.articleId }.toSet()
        database.articleDao().updateArticlesMetadata(metadata.filter { it.id !in pendingIds })
        return Result.success()
    }

    private companion object {
        const val PAGE_SIZE = 200
    }
}
