/*
 * Gson-serialized app identity, nested as app in InitRequestDto; each JSON key comes from its
 * SerializedName annotation.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal class AppDto(
    appKey: String,
    bundleId: String,
    appVersion: String
) {
    @SerializedName("app_key")
    private val appKey: String = appKey

    /**
     * Constant, not taken from the constructor, so every instance reports android.
     */
    @SerializedName("platform")
    private val platform: String = "android"

    @SerializedName("bundle_id")
    private val bundleId: String = bundleId

    @SerializedName("app_version")
    private val appVersion: String = appVersion
}
