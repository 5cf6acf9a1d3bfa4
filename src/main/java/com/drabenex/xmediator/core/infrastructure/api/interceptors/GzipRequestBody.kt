/*
 * Wraps another request body and gzip-compresses it as it is written. The length is reported as -1
 * (unknown) because the compressed size is only known after writing.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

internal class GzipRequestBody(
    private val body: RequestBody
) : RequestBody() {
    override fun contentLength(): Long = -1

    override fun contentType(): MediaType? = body.contentType()

    override fun writeTo(sink: BufferedSink) {
        val gzipSink = GzipSink(sink).buffer()
        body.writeTo(gzipSink)
        gzipSink.close()
    }
}
