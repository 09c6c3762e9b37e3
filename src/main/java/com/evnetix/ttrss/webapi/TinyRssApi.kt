package com.evnetix.ttrss.webapi

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Tiny Tiny RSS JSON API: every operation is a POST of a JSON object to `api/`, its `op` naming
 * the operation. The typed calls are in TinyRssApiCalls.kt.
 */
interface TinyRssApi {
    @POST("api/")
    suspend fun request(@Body payload: JsonObject): ApiResponse
}

/** status 0 is success; otherwise content holds the error, and seq may be null or -1. */
@Serializable
class ApiResponse(val seq: Int = 0, val status: Int, val content: JsonElement = JsonNull)

/** The server's answers vary between versions: unknown keys are skipped, ids may be quoted, nulls take the default. */
@JvmField
val tinyRssJson = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    isLenient = true
}
