/*
 * Pages through getHeadlines from the highest stored article id and turns each headline into an
 * Article row. It inserts all of them in one call after the last page. Only then, and only when
 * BackgroundDataUsageManager allows it, does it fetch each distinct image URL found in their
 * content. A single image that fails to load does not fail the run.
 */
package com.evnetix.ttrss.sync.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder` as SyncWorkerComponentBuilder
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl` as SyncWorkerComponent
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.data.Article
import com.evnetix.ttrss.htmlparsers.ImageUrlExtractor
import com.evnetix.ttrss.sync.BackgroundDataUsageManager
import com.evnetix.ttrss.sync.HttpCacher
import com.evnetix.ttrss.webapi.getHeadlines
import com.evnetix.ttrss.webapi.model.Headline
import java.io.IOException

/**
 * Stores the articles newer than the latest one stored, then fetches the images of their content
 * into the HTTP cache when background data may be used.
 */
class CollectNewArticlesWorker(
    context: Context,
    params: WorkerParameters,
    syncWorkerComponentBuilder: SyncWorkerComponentBuilder,
    dispatchers: CoroutineDispatchersProvider,
    private val backgroundDataUsageManager: BackgroundDataUsageManager,
    private val imageUrlExtractor: ImageUrlExtractor,
    private val httpCacher: HttpCacher,
) : BaseSyncWorker(context, params, syncWorkerComponentBuilder, dispatchers) {

    override suspend fun sync(component: SyncWorkerComponent): Result {
        val api = component.apiService
        val articleDao = component.articlesDatabase.articleDao()
        // With no stored article, the since id is 0, the same as getHeadlines' default.
        val sinceId = articleDao.getLatestArticleId() ?: 0
        val articles = mutableListOf<Article>()
        do {
            // sinceId stays fixed while skip grows by what has been collected (0, then 200, then
            // 400), so each page continues where the previous one ended.
            val headlines = api.getHeadlines(sinceId = sinceId, limit = PAGE_SIZE, skip = articles.size)
            headlines.mapTo(articles) { it.toArticle() }
        } while (headlines.size == PAGE_SIZE)
        // Inserting only after every page has arrived means a failure in any request stores
        // nothing from this run, so the next run starts again from the same sinceId.
        articleDao.insertArticles(articles)

        if (backgroundDataUsageManager.canDownloadArticlesImages()) {
            // distinct turns an image shared by several articles into a single request.
            articles.flatMap { imageUrlExtractor.extract(it.content) }.distinct().forEach {
                try {
                    httpCacher.cacheHttpRequest(it)
                } catch (e: IOException) {
                    // an image that can't be fetched now is fetched when it is shown
                }
            }
        }
        return Result.success()
    }

    /**
     * Empty tags are dropped, so the server's [""] becomes "" and ["a","","b"] becomes "a,b". Both
     * unread flags start as the server's unread value, and isUpdated starts false.
     */
    private fun Headline.toArticle() = Article(
        id = id, title = title, content = content, link = link, author = author, feedId = feedId,
        flavorImageUri = flavorImage, tags = tags.filter { it.isNotEmpty() }.joinToString(","),
        isUnread = unread, isTransientUnread = unread, isStarred = marked, isPublished = published,
        lastTimeUpdate = updated, isUpdated = false,
    )

    private companion object {
        const val PAGE_SIZE = 200
    }
}
