/*
 * Defines the serializable navigation destinations for article lists, the magazine view and
 * search; SerialName keeps the serialized argument keys in snake_case, independent of the Kotlin
 * property names.
 */
package com.evnetix.ttrss.articles_list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object NavRoutes {

    /**
     * Defaults to the "All Articles" feed.
     */
    @Serializable
    data class ArticlesList(
        @SerialName("feed_id")
        val feedId: Long = -4L,
        @SerialName("feed_name")
        val feedName: String? = "All Articles"
    )

    @Serializable
    data class ArticlesListByTag(
        val tag: String
    )

    /**
     * Unlike ArticlesList, both fields are required, though the category name may be null.
     */
    @Serializable
    data class ArticlesListForCategory(
        @SerialName("cat_id")
        val catId: Long,
        @SerialName("cat_name")
        val catName: String?
    )

    @Serializable
    object Magazine

    @Serializable
    data class Search(
        @SerialName("query")
        val query: String = ""
    )
}
