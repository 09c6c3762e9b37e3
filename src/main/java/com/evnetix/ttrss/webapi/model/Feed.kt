/*
 * Feed as getFeeds returns it. Every field except id has a default, so a missing has_icon counts
 * as no icon.
 */
package com.evnetix.ttrss.webapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Feed(
    val id: Long,
    val title: String = "",
    @SerialName("feed_url") val feedUrl: String = "",
    @SerialName("cat_id") val catId: Long = 0,
    val unread: Int = 0,
    @SerialName("has_icon") val hasIcon: Boolean = false,
    @SerialName("last_updated") val lastUpdated: Long = 0,
)
