package com.evnetix.ttrss.providers

import androidx.room.Dao

@Dao
interface PurgeArticlesDao {
    /** Deletes the read, unstarred articles last updated before [beforeTimestamp], but the newest, which
     * new articles are collected after; returns how many. */
    suspend fun deleteOldArticles(beforeTimestamp: Long): Int
}
