package com.evnetix.ttrss.webapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An article as getHeadlines gives it; updated is in seconds; tags is [""] when there are none. */
@Serializable
data class Headline(
    val id: Long,
    val title: String = "",
    val link: String = "",
    @SerialName("feed_id") val feedId: Long = 0,
    @SerialName("feed_title") val feedTitle: String = "",
    val unread: Boolean = false,
    val marked: Boolean = false,
    val published: Boolean = false,
    val author: String = "",
    val content: String = "",
    val updated: Long = 0,
    @SerialName("flavor_image") val flavorImage: String = "",
    val tags: List<String> = emptyList(),
)
