/*
 * Declares the feed-management reads as Flows and a suspending write of a feed's subscription
 * flag.
 */
package com.evnetix.ttrss.data

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

@Dao
interface ManageFeedsDao {
    fun getFeedById(id: Long): Flow<FeedWithFavIcon?>

    fun getAllCategoriesWithFeeds(): Flow<Map<Category, List<FeedWithFavIcon>>>

    suspend fun setFeedIsSubscribed(feedId: Long, isSubscribed: Boolean)
}
