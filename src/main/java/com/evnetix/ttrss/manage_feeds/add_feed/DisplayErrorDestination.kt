/*
 * Serializable destination holding one string resource id, which defaults to
 * R.string.subscribe_feed_error_unknown when the caller omits it.
 */
package com.evnetix.ttrss.manage_feeds.add_feed

import androidx.annotation.StringRes
import com.evnetix.ttrss.manage_feeds.R
import kotlinx.serialization.Serializable

@Serializable
data class DisplayErrorDestination(
    @StringRes
    val errorMsgId: Int = R.string.subscribe_feed_error_unknown
)
