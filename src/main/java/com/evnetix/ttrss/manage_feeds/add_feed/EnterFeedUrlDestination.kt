/*
 * Serializable singleton with no fields, so it carries no arguments at all.
 */
package com.evnetix.ttrss.manage_feeds.add_feed

import kotlinx.serialization.Serializable

@Serializable
object EnterFeedUrlDestination
