package com.evnetix.ttrss.data

import androidx.room.Dao

@Dao
interface FeedsDao {
    /** Replaces all categories and feeds in one transaction. */
    suspend fun setFeedsAndCategories(categories: List<Category>, feeds: List<Feed>)

    suspend fun insertFeedFavIcons(icons: List<FeedFavIcon>)
}
