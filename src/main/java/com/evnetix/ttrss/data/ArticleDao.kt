package com.evnetix.ttrss.data

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

@Dao
interface ArticleDao {
    /** [feedId] -4 gives all articles, -1 the starred, -2 the published, -3 the fresh ones (those unread), else those of that feed. */
    fun getArticlesForFeed(feedId: Long): Flow<List<ArticleWithFeed>>

    suspend fun insertArticles(articles: List<Article>)

    suspend fun getLatestArticleId(): Long?

    suspend fun updateUnread(id: Long, isUnread: Boolean)

    suspend fun updateStarred(id: Long, isStarred: Boolean)

    suspend fun updatePublished(id: Long, isPublished: Boolean)

    suspend fun updateArticlesMetadata(metadata: List<Metadata>)

    suspend fun getAllArticleIds(): List<Long>
}
