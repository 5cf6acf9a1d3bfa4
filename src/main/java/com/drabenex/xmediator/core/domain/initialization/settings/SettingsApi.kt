/*
 * Retrofit endpoint that POSTs the init request body to xmediator/settings with API version header
 * 4 and suspends until the settings response is returned.
 */
package com.drabenex.xmediator.core.domain.initialization.settings

import com.drabenex.xmediator.core.infrastructure.dto.InitRequestDto
import com.drabenex.xmediator.core.infrastructure.dto.SettingsResponseDto
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface SettingsApi {
    @Headers("X-Api-Version: 4")
    @POST("xmediator/settings")
    suspend fun fetchSettings(
        @Body settingsRequest: InitRequestDto
    ): SettingsResponseDto
}
