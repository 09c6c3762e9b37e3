package com.evnetix.ttrss.manage_feeds.workers

import com.evnetix.ttrss.webapi.TinyRssApi
import com.evnetix.ttrss.webapi.TokenRetriever

/**
 * Module of the worker component. The session id reaches the API through the interceptor made on
 * the same token retriever.
 */
class ApiServiceModule {
    fun providesManageFeedService(tokenRetriever: TokenRetriever, tinyRssApi: TinyRssApi) =
        ManageFeedService(tinyRssApi)
}
