/*
 * Bundles app identity, SDK info, test and verbose flags, device data and user properties into one
 * object that Gson writes under SerializedName keys.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal class InitRequestDto(
    @SerializedName("app") private val app: AppDto,
    @SerializedName("sdk") private val sdk: SdkInfoDto,
    @SerializedName("test") private val test: Boolean,
    @SerializedName("verbose") private val verbose: Boolean,
    @SerializedName("device") private val device: DeviceDto,
    @SerializedName("user_properties") private val userProperties: UserPropertiesDto
)
