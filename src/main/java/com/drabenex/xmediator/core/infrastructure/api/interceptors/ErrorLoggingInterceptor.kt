/*
 * Passes every request on unchanged, but for non-2xx responses it reads the body into a string and
 * rebuilds the response with a fresh body holding those same bytes, so the caller can still read
 * it. It then logs the status code with the body's top-level JSON keys and values. Any exception
 * thrown while logging is swallowed, so it never changes the returned response.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.utils.apiRequest
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

internal object ErrorLoggingInterceptor : Interceptor {

    /**
     * A null body logs nothing, and a body that is not a JSON object is logged as no data.
     */
    private fun logFailure(code: Int, body: String?) {
        body?.let {
            val json = try {
                val str = StringBuilder()
                JSONObject(it).also { element ->
                    str.append("Error: [")
                    element.keys().forEach { key ->
                        str.append("$key=${element.get(key)}")
                        str.append(",")
                    }
                    str.append("]")
                }
                str.toString()
            } catch (e: JSONException) {
                "no data"
            }
            XMediatorLogger.info(Category.apiRequest) { failureMessage(code, json) }
        }
    }

    private fun failureMessage(code: Int, json: String?): String {
        return "Request failed: code=$code, $json"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.isSuccessful) return response

        val code = response.code
        val responseBody = response.body
        // Reading the body consumes it, which is why the replacement body below is built from
        // bodyString.
        val bodyString = response.body?.string()
        val newResponse = response.newBuilder().apply {
            if (responseBody != null && bodyString != null) {
                body(bodyString.toByteArray().toResponseBody(responseBody.contentType()))
            }
        }.build()
        try {
            logFailure(code, bodyString)
        } catch (e: Exception) {}
        responseBody?.close()
        return newResponse
    }
}
