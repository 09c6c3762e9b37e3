package com.evnetix.ttrss.manage_feeds.add_feed

import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import okhttp3.OkHttpClient

/**
 * Finds the feeds of a web page for the add-feed screens.
 */
class FeedsFinder(
    private val dispatchers: CoroutineDispatchersProvider,
    private val okHttpClient: OkHttpClient,
)
