package com.evnetix.ttrss.webapi

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * Makes the interceptor that puts the session id ("sid") into the JSON body of each API request. When
 * the server answers NOT_LOGGED_IN, the session id is invalidated and the request is sent once more
 * with a new one.
 */
class LoggedRequestInterceptorFactory(private val tokenRetriever: TokenRetriever) {

    fun create(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request.withSessionId(sessionId()))
        if (!response.isNotLoggedIn()) return@Interceptor response
        response.close()
        tokenRetriever.invalidateToken()
        chain.proceed(request.withSessionId(sessionId()))
    }

    // OkHttp only hands IOExceptions back to the caller
    private fun sessionId(): String = try {
        runBlocking { tokenRetriever.getToken() }
    } catch (e: IOException) {
        throw e
    } catch (e: Exception) {
        throw IOException(e)
    }

    private fun Request.withSessionId(sessionId: String): Request {
        val body = checkNotNull(body)
        val payload = Buffer().also { body.writeTo(it) }.readUtf8()
        val withSid = JsonObject(tinyRssJson.parseToJsonElement(payload).jsonObject + ("sid" to JsonPrimitive(sessionId)))
        return newBuilder().post(withSid.toString().toRequestBody(body.contentType())).build()
    }

    // an error answer is short: a longer body does not parse and is no error
    private fun Response.isNotLoggedIn(): Boolean = runCatching {
        val answer = tinyRssJson.decodeFromString(ApiResponse.serializer(), peekBody(1024).string())
        answer.status != 0 && answer.content.jsonObject["error"]?.jsonPrimitive?.content == NOT_LOGGED_IN
    }.getOrDefault(false)

    private companion object {
        const val NOT_LOGGED_IN = "NOT_LOGGED_IN"
    }
}
