/*
 * Serializable singleton without fields, so every use of it carries no arguments.
 */
package com.evnetix.ttrss.manage_feeds.add_feed

import kotlinx.serialization.Serializable

@Serializable
object SelectFeedDestination
