/*
 * Turns the domain Device into the JSON shape the server reads. Gson takes each JSON key from the
 * SerializedName annotation, not from the Kotlin property name, so a property can be renamed
 * without changing the request.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.Device
import com.google.gson.annotations.SerializedName

/**
 * The device block ("device") of the init, waterfall, event, purchase and error requests: the
 * domain Device copied field by field. Only the WebView package and version may be null.
 */
class DeviceDto(
    @SerializedName("country") val country: String,
    @SerializedName("carrier") val carrier: String,
    @SerializedName("ua") val ua: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("orientation") val orientation: String,
    @SerializedName("make") val make: String,
    @SerializedName("model") val model: String,
    @SerializedName("os") val os: String,
    @SerializedName("osv") val osv: String,
    @SerializedName("osvr") val osvr: String,
    @SerializedName("hwv") val hwv: String,
    @SerializedName("h") val h: Int,
    @SerializedName("w") val w: Int,
    @SerializedName("ppi") val ppi: Int,
    @SerializedName("ifa") val ifa: String,
    @SerializedName("xifa") val xifa: String,
    @SerializedName("connection_type") val connectionType: String,
    @SerializedName("memory_total") val memoryTotal: Int,
    @SerializedName("memory_free") val memoryFree: Int,
    @SerializedName("memory_threshold") val memoryThreshold: Int,
    @SerializedName("language") val language: String,
    @SerializedName("web_view_package") val webViewPackage: String?,
    @SerializedName("web_view_version") val webViewVersion: String?,
) {
    /**
     * A stateless object, so callers can use fromDomain without creating anything first.
     */
    object DeviceMapper {
        /**
         * with(device) brings the Device's properties into scope, so the bare names in the
         * constructor call below read from the given device.
         */
        fun fromDomain(device: Device): DeviceDto = with(device) {
            // The arguments are positional, so they must follow the constructor's parameter order.
            // Swapping two neighbours of the same type, such as os and osv or h and w, would still
            // compile but would send wrong values under those keys.
            DeviceDto(
                country, carrier, ua, deviceType, orientation, make, model, os, osv, osvr, hwv,
                h, w, ppi, ifa, xifa, connectionType, memoryTotal, memoryFree, memoryThreshold,
                language, webViewPackage, webViewVersion
            )
        }
    }
}
