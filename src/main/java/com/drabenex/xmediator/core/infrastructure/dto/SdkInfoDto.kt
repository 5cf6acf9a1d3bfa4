/*
 * Serializes SDK identification. sdk_version is a fixed string set inside the class, while
 * client_version and adapter_versions come from the constructor. A null client version stays null
 * in the output.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal class SdkInfoDto(
    clientVersion: String?,
    adapterVersions: LinkedHashMap<String, String>
) {

    @SerializedName("sdk_version")
    private val sdkVersion: String = "1.126.0"

    @SerializedName("client_version")
    private val clientVersion: String? = clientVersion

    @SerializedName("adapter_versions")
    private val adapterVersions: Map<String, String> = adapterVersions
}
