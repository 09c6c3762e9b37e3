/*
 * The part of getConfig's answer that is used. Missing keys take the defaults, so a server without
 * icons_url gives "", which resolves to the server URL itself.
 */
package com.evnetix.ttrss.webapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Config(
    @SerialName("icons_url") val iconsUrl: String = "",
    @SerialName("icons_dir") val iconsDir: String = "",
    @SerialName("num_feeds") val numFeeds: Int = 0,
    @SerialName("daemon_is_running") val daemonIsRunning: Boolean = false,
)
