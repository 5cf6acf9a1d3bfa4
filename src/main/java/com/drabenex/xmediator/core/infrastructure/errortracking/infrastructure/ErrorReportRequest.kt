/*
 * Wraps one error payload with session, app, SDK, device, consent, user and A/B context to form
 * the JSON body that ErrorReportApi posts. Gson writes each property under its SerializedName key,
 * so Kotlin property names can change freely but the key strings cannot. The fields app_status,
 * device, lts and ab_tests are nullable, so a report can still be built when that context is not
 * available.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure

import com.drabenex.xmediator.core.infrastructure.dto.AppDto
import com.drabenex.xmediator.core.infrastructure.dto.ConsentDto
import com.drabenex.xmediator.core.infrastructure.dto.DeviceDto
import com.drabenex.xmediator.core.infrastructure.dto.InitializationGroupDto
import com.drabenex.xmediator.core.infrastructure.dto.LifetimeScopeDto
import com.drabenex.xmediator.core.infrastructure.dto.MemoryStatusDto
import com.drabenex.xmediator.core.infrastructure.dto.SdkInfoDto
import com.drabenex.xmediator.core.infrastructure.dto.UserPropertiesDto
import com.google.gson.annotations.SerializedName

internal class ErrorReportRequest(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("app") val app: AppDto,
    @SerializedName("sdk") val sdk: SdkInfoDto,
    @SerializedName("app_status") val appStatus: MemoryStatusDto?,
    @SerializedName("user_properties") val userProperties: UserPropertiesDto,
    @SerializedName("test") val test: Boolean,
    @SerializedName("verbose") val verbose: Boolean,
    @SerializedName("device") val device: DeviceDto?,
    @SerializedName("error_details") val errorDetails: ErrorReportPayload,
    @SerializedName("consent") val consentInformation: ConsentDto,
    @SerializedName("lts") val lts: LifetimeScopeDto?,
    @SerializedName("ab_tests") val abTests: List<InitializationGroupDto>?
)
