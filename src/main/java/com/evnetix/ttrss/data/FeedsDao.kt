package com.evnetix.ttrss.data

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

@Dao
interface FeedsDao {
    /** Replaces all categories and feeds in one transaction. */
    suspend fun setFeedsAndCategories(categories: List<Category>, feeds: List<Feed>)

    suspend fun getAllFeeds(): List<Feed>

    suspend fun insertFeedFavIcons(icons: List<FeedFavIcon>)

    fun getFeedsWithFavIcon(): Flow<List<FeedWithFavIcon>>
}
