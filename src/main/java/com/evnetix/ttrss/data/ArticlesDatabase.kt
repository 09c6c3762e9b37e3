/*
 * Declares the Room database over six entity tables at schema version 1. Each abstract getter
 * hands out one DAO, and all DAOs read and write through this same database.
 */
package com.evnetix.ttrss.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evnetix.ttrss.providers.PurgeArticlesDao

@Database(
    entities = [Article::class, Feed::class, Category::class, FeedFavIcon::class, Transaction::class, AccountInfo::class],
    version = 1,
)
abstract class ArticlesDatabase : RoomDatabase() {
    abstract fun articleDao(): ArticleDao

    abstract fun feedsDao(): FeedsDao

    abstract fun manageFeedsDao(): ManageFeedsDao

    abstract fun transactionsDao(): TransactionsDao

    abstract fun synchronizationDao(): SynchronizationDao

    abstract fun accountInfoDao(): AccountInfoDao

    abstract fun articlesProvidersDao(): PurgeArticlesDao
}
