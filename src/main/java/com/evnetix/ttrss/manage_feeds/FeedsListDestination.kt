/*
 * Serializable singleton with no fields, so it passes no arguments along.
 */
package com.evnetix.ttrss.manage_feeds

import kotlinx.serialization.Serializable

@Serializable
object FeedsListDestination
