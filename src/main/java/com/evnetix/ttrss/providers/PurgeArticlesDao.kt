package com.evnetix.ttrss.providers

import androidx.room.Dao

@Dao
interface PurgeArticlesDao {
    /** Deletes the read, unstarred articles last updated before [beforeTimestamp]; returns how many. */
    suspend fun deleteOldArticles(beforeTimestamp: Long): Int
}
