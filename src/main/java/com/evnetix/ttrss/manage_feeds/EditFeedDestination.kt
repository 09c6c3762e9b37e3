/*
 * Serializable destination whose only data is the Long id of one feed.
 */
package com.evnetix.ttrss.manage_feeds

import kotlinx.serialization.Serializable

@Serializable
data class EditFeedDestination(
    val feedId: Long
)
