/*
 * Tags each request with an x3m-settings header of ok or error, depending on the enabled flag.
 * addHeader appends to any existing value rather than replacing it.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

internal class SettingsInterceptor(
    private val enabled: Boolean,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("x3m-settings", if (enabled) "ok" else "error")
            .build()

        return chain.proceed(request)
    }
}
