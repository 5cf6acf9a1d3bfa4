/*
 * Gzip-compresses outgoing request bodies when the compression toggle is on, and marks them with a
 * Content-Encoding: gzip header.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

internal class RequestCompressionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The toggle is read on every request, so switching it takes effect for the next call.
        if (!XMediatorToggles.isRequestBodyCompressionEnabled) {
            return chain.proceed(chain.request())
        }

        var request = chain.request()

        val requestBody = request.body
        // Requests without a body, or that already carry a Content-Encoding, pass through
        // unchanged, so this step never compresses a body twice.
        if (requestBody != null && request.header("Content-Encoding") == null) {
            val gzippedBody = GzipRequestBody(requestBody)
            XMediatorLogger.info(Category.Compression) { compressionLogMessage(before = requestBody, after = gzippedBody) }
            request = request.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(request.method, gzippedBody)
                .build()
        }

        return chain.proceed(request)
    }

    companion object {
        /**
         * The after size always logs -1 because GzipRequestBody reports an unknown length.
         */
        fun compressionLogMessage(before: RequestBody, after: RequestBody): String = "Request compressed: " +
                "before ${before.contentLength()} -> " +
                "after ${after.contentLength()}"
    }
}
