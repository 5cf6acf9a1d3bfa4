/*
 * Presents any HttpCallDelegate as a streaming delegate. Timeout, content type and headers are
 * forwarded from the wrapped delegate. Its body is converted once, at construction, and getBody
 * passes that value with the call context, timeout and listener to HttpCallBodyReader.wrap.
 */
package net.jalvovia.client

import callbacks.CallListener
import streams.HttpCallBodyReader
import protocol.HttpStatus
import protocol.ResponseHeaders
import delegates.HttpCallDelegate
import io.ktor.utils.io.d
import io.ktor.utils.io.f
import calls.CallContext

class ListeningHttpCall(
    val delegate: HttpCallDelegate,
    val callContext: CallContext,
    val listener: CallListener,
) : HttpCallDelegate.StreamingDelegate() {

    @JvmField
    val body: f = when (delegate) {
        is HttpCallDelegate.BytesDelegate -> d.a(delegate.getBytes())
        is HttpCallDelegate.EmptyDelegate -> f.a_5.a()
        is HttpCallDelegate.StreamingDelegate -> delegate.getBody()
    }

    override fun getTimeoutMillis(): Long? = delegate.getTimeoutMillis()

    override fun getContentType(): HttpStatus = delegate.getContentType()

    override fun getResponseHeaders(): ResponseHeaders = delegate.getResponseHeaders()

    override fun getBody(): f = HttpCallBodyReader.wrap(
        body,
        callContext,
        getTimeoutMillis(),
        listener,
    )
}
