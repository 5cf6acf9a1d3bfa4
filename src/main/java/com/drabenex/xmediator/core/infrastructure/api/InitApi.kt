/*
 * Retrofit endpoint that posts an initialization request and returns the decoded body directly, so
 * a non-2xx reply throws from Retrofit instead of returning.
 */
package com.drabenex.xmediator.core.infrastructure.api

import com.drabenex.xmediator.core.infrastructure.dto.InitResponseDto
import com.drabenex.xmediator.core.infrastructure.dto.InitializationRequestDto
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface InitApi {
    @Headers("X-Api-Version: 3")
    @POST("xmediator/init")
    suspend fun find(
        @Body initializationRequestDTO: InitializationRequestDto,
    ): InitResponseDto
}
