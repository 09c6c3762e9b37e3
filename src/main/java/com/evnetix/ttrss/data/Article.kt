package com.evnetix.ttrss.data

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "articles")
data class Article(
    @PrimaryKey @ColumnInfo(name = "_id") val id: Long,
    val title: String,
    val content: String,
    val link: String,
    val author: String,
    @ColumnInfo(name = "feed_id") val feedId: Long,
    @ColumnInfo(name = "flavor_image_uri") val flavorImageUri: String,
    val tags: String,
    @ColumnInfo(name = "is_unread") val isUnread: Boolean,
    @ColumnInfo(name = "is_transient_unread") val isTransientUnread: Boolean,
    @ColumnInfo(name = "is_starred") val isStarred: Boolean,
    @ColumnInfo(name = "is_published") val isPublished: Boolean,
    @ColumnInfo(name = "last_time_update") val lastTimeUpdate: Long,
    @ColumnInfo(name = "is_updated") val isUpdated: Boolean,
)

/** An article as the list shows it, with the title and icon of its feed when they are known. */
data class ArticleWithFeed(
    @Embedded val article: Article,
    @ColumnInfo(name = "feed_title") val feedTitle: String?,
    @ColumnInfo(name = "feed_fav_icon_url") val feedFavIconUrl: String?,
)
