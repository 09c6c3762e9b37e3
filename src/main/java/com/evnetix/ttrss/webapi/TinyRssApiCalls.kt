/*
 * Wraps the single request endpoint in typed suspend functions. Each one builds a JSON object
 * whose op names the operation and adds its parameters. call then checks the status and returns
 * the content, which the function reads by key or decodes with tinyRssJson into the model classes.
 * No session id is added here; LoggedRequestInterceptorFactory's interceptor inserts it into the
 * body.
 */
package com.evnetix.ttrss.webapi

import com.evnetix.ttrss.webapi.model.Category
import com.evnetix.ttrss.webapi.model.Config
import com.evnetix.ttrss.webapi.model.Feed
import com.evnetix.ttrss.webapi.model.Headline
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Sends one operation and returns its content; an error answer throws ApiException. */
private suspend fun TinyRssApi.call(op: String, parameters: JsonObjectBuilder.() -> Unit = {}): JsonElement {
    val response = request(buildJsonObject {
        put("op", op)
        // op is put first, so a parameter block that also put op would replace it.
        parameters()
    })
    if (response.status != 0) {
        // Object content such as {"error":"NOT_LOGGED_IN"} yields the message NOT_LOGGED_IN. Any
        // other content is used as its JSON text, so a bare string keeps its quotes and missing
        // content becomes null.
        throw ApiException((response.content as? JsonObject)?.get("error")?.jsonPrimitive?.content ?: response.content.toString())
    }
    return response.content
}

/**
 * T is reified, so the serializer is found from the expected type at each call site.
 */
private inline fun <reified T> JsonElement.decode(): T = tinyRssJson.decodeFromJsonElement(this)

/** Returns the session id. */
suspend fun TinyRssApi.login(user: String, password: String): String =
    call("login") {
        put("user", user)
        // A missing session_id key makes getValue throw NoSuchElementException rather than
        // ApiException.
        put("password", password)
    }.jsonObject.getValue("session_id").jsonPrimitive.content

/**
 * A missing level key or a non-numeric level throws rather than returning a default.
 */
suspend fun TinyRssApi.getApiLevel(): Int = call("getApiLevel").jsonObject.getValue("level").jsonPrimitive.int

suspend fun TinyRssApi.getVersion(): String = call("getVersion").jsonObject.getValue("version").jsonPrimitive.content

suspend fun TinyRssApi.getConfig(): Config = call("getConfig").decode()

suspend fun TinyRssApi.getCategories(): List<Category> = call("getCategories").decode()

/** catId -3 gives all the feeds, without the special ones. */
suspend fun TinyRssApi.getFeeds(catId: Long = -3): List<Feed> = call("getFeeds") { put("cat_id", catId) }.decode()

/**
 * Every parameter is sent, defaults included. The sync workers page through the results with limit
 * and skip.
 */
suspend fun TinyRssApi.getHeadlines(
    feedId: Long = -4, sinceId: Long = 0, limit: Int = 200, skip: Int = 0,
    viewMode: String = "all_articles", showContent: Boolean = true,
): List<Headline> =
    call("getHeadlines") {
        put("feed_id", feedId)
        put("since_id", sinceId)
        put("limit", limit)
        put("skip", skip)
        put("view_mode", viewMode)
        // With showContent false, content is left out and Headline.content keeps its default "".
        put("show_content", showContent)
    }.decode()

/** mode 0 off, 1 on, 2 toggle; field 0 starred, 1 published, 2 unread. Returns how many articles changed. */
suspend fun TinyRssApi.updateArticle(articleIds: List<Long>, mode: Int, field: Int): Int =
    call("updateArticle") {
        // The ids are sent as one comma-separated string, so [3, 7] becomes "3,7".
        put("article_ids", articleIds.joinToString(","))
        put("mode", mode)
        put("field", field)
    }.jsonObject.getValue("updated").jsonPrimitive.int

/** Returns content.status.code: 0 already subscribed, 1 added, 2 bad URL, 3 no feed, 4 several feeds, 5 download failed. */
suspend fun TinyRssApi.subscribeToFeed(feedUrl: String, categoryId: Long = 0): Int =
    call("subscribeToFeed") {
        put("feed_url", feedUrl)
        put("category_id", categoryId)
    }.jsonObject.getValue("status").jsonObject.getValue("code").jsonPrimitive.int

suspend fun TinyRssApi.unsubscribeFeed(feedId: Long) {
    // The content is discarded; only an error answer, thrown by call, reaches the caller.
    call("unsubscribeFeed") { put("feed_id", feedId) }
}
