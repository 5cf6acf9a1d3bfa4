package com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch

import com.drabenex.xmediator.core.infrastructure.dto.PingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface PingApi {

    /**
     * The leading slash resolves against the host root and drops any base URL path.
     */
    @GET("/xmediator/ping")
    @Headers("X-Api-Version: 3")
    suspend fun ping(): Response<PingResponse>
}
