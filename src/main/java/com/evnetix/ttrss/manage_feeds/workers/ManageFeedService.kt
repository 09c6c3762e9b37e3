package com.evnetix.ttrss.manage_feeds.workers

import com.evnetix.ttrss.webapi.TinyRssApi
import com.evnetix.ttrss.webapi.subscribeToFeed
import com.evnetix.ttrss.webapi.unsubscribeFeed

/**
 * The feed subscriptions of an account on its server.
 */
class ManageFeedService(private val tinyRssApi: TinyRssApi) {

    /** Returns the server's status code: 0 already subscribed, 1 added, 2 to 5 refused. */
    suspend fun subscribeToFeed(feedUrl: String, categoryId: Long = 0): Int =
        tinyRssApi.subscribeToFeed(feedUrl, categoryId)

    suspend fun unsubscribeFeed(feedId: Long) = tinyRssApi.unsubscribeFeed(feedId)
}
