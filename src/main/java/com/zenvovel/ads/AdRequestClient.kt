/*
 * Sends HTTP requests through one lazily built client that does not follow redirects. fetch and
 * post build a request through RequestFactory, post adding a JSON body, and do nothing when the
 * factory returns null; callers get no response back.
 */
package com.zenvovel.ads

import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody

/**
 * A pre-configured client for sending HTTP requests.
 */
internal object AdRequestClient {

    private val jsonMediaType by lazy {
        "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    private fun toRequestBody(value: Any?): RequestBody =
        RequestBody.create(jsonMediaType, JsonSerializer.toJson(value))

    private val httpClient by lazy {
        HttpClientFactory.create {
            addInterceptor(RequestInterceptor)
            // Redirect responses come back as they are rather than being followed, for plain and
            // HTTPS hops alike.
            followRedirects(false)
            followSslRedirects(false)
        }
    }

    /* Helpers */

    private fun buildRequest(
        url: String,
        configure: (Request.Builder.() -> Unit)? = null
    ) = RequestFactory.getRequest(url) {
        // FORCE_NETWORK skips any cache, so every call reaches the server.
        cacheControl(CacheControl.FORCE_NETWORK)
        configure?.invoke(this)
    }

    /* Operations */

    suspend fun execute(request: Request) {
        httpClient.execute(request)
    }

    suspend fun fetch(url: String) {
        val request = buildRequest(url)
        request?.let { execute(it) }
    }

    suspend fun post(url: String, body: Any?) {
        val request = buildRequest(url) { post(toRequestBody(body)) }
        request?.let { execute(it) }
    }

}
