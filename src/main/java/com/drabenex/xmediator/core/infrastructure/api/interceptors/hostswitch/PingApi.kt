package com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch

import com.drabenex.xmediator.core.infrastructure.dto.PingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

internal interface PingApi {

    /**
     * [url] is the pinged host's "/xmediator/ping" (the host given, not the base URL's).
     */
    @GET
    @Headers("X-Api-Version: 3")
    suspend fun ping(@Url url: String): Response<PingResponse>
}
