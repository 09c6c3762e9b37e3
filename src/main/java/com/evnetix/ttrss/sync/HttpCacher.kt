package com.evnetix.ttrss.sync

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches URLs through the client so that their responses land in its HTTP cache. */
class HttpCacher(private val okHttpClient: OkHttpClient) {

    /** Blocking; throws IOException when the URL can't be fetched. */
    fun cacheHttpRequest(url: String) {
        val httpUrl = url.toHttpUrlOrNull() ?: return
        okHttpClient.newCall(Request.Builder().url(httpUrl).build()).execute().use {
            it.body?.source()?.readAll(okio.blackholeSink())
        }
    }
}
