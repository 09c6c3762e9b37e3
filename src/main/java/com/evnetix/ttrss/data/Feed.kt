/*
 * Defines the Room rows for feeds, categories and feed favicons, plus a result type that pairs a
 * feed with its favicon. A favicon row shares its _id with its feed, and FeedWithFavIcon depends
 * on that: the relation matches a feed's _id to an icon's _id and leaves favIcon null when no icon
 * row exists.
 */
package com.evnetix.ttrss.data

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation

@Entity(tableName = "feeds")
data class Feed(
    @PrimaryKey @ColumnInfo(name = "_id") val id: Long,
    val url: String,
    val title: String,
    @ColumnInfo(name = "cat_id") val catId: Long,
    @ColumnInfo(name = "display_title") val displayTitle: String,
    @ColumnInfo(name = "last_time_update") val lastTimeUpdate: Long,
    @ColumnInfo(name = "unread_count") val unreadCount: Int,
    @ColumnInfo(name = "is_subscribed") val isSubscribed: Boolean,
)

/**
 * The constructor takes unread_count before the id, so positional calls must pass the count first.
 */
@Entity(tableName = "categories")
data class Category(
    @ColumnInfo(name = "unread_count") val unreadCount: Int,
    @PrimaryKey @ColumnInfo(name = "_id") val id: Long,
    val title: String,
)

/** The icon of the feed with the same id. */
@Entity(tableName = "feed_fav_icon")
data class FeedFavIcon(
    @PrimaryKey @ColumnInfo(name = "_id") val id: Long,
    val url: String,
)

data class FeedWithFavIcon(
    @Embedded val feed: Feed,
    @Relation(parentColumn = "_id", entityColumn = "_id") val favIcon: FeedFavIcon?,
)
