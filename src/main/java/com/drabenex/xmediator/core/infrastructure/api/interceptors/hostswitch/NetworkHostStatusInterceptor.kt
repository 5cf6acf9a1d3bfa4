/*
 * Redirects each outgoing request to the current host from the host service, then reports the
 * response or I/O failure to that service.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch

import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkHostStatusInterceptor(private val networkHostStatusService: NetworkHostStatusServiceDefault) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Point the request at the current host, keeping the original path.
        val newUrl =
            "${networkHostStatusService.hostService.getCurrentHost().toHttpUrlOrNull()?.let { "${it.scheme}://${it.host}:${it.port}" }}${request.url.encodedPath}${request.url.encodedQuery?.let { "?$it" } ?: ""}".toHttpUrlOrNull()
        // If the current host doesn't parse, the built string has no scheme and fails to parse as
        // well, so the request keeps its URL; the port is always written out, for example 443 for
        // https.
        newUrl?.let {
            request.newBuilder().url(it).build()?.let { newRequest -> request = newRequest }
        }

        return try {
            val response = chain.proceed(request)
            networkHostStatusService.onResponse(response, request.url)
            response
        } catch (exception: IOException) {
            // The failure is reported and then rethrown, so the caller still sees it.
            networkHostStatusService.onRequestError(exception, request.url)
            throw exception
        }
    }
}
