/*
 * Category as getCategories returns it; a missing title or unread count defaults to "" and 0.
 */
package com.evnetix.ttrss.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class Category(val id: Long, val title: String = "", val unread: Int = 0)
