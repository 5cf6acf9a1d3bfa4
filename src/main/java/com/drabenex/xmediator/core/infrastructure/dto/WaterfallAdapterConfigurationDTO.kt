/*
 * Converts a Gson-bound waterfall adapter entry into a WaterfallAdapterConfiguration, deriving the
 * mediation key and two flags from the params map and filling defaults for missing optional
 * fields.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.MediationKey
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class WaterfallAdapterConfigurationDTO(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("classname")
    var classname: String,
    @SerializedName("params")
    var params: Map<String, Any>,
    @SerializedName("ecpm")
    var ecpm: Float,
    @SerializedName("timeout")
    var timeout: Long,
    @SerializedName("confidence")
    var confidence: Int,
    @SerializedName("notify_params")
    var notifyParams: Map<String, Any>?,
    @SerializedName("mode")
    var mode: String?,
    @SerializedName("viewability_config")
    var viewabilityConfig: ViewabilityDto?,
    @SerializedName("priority")
    var priority: Int,
    @SerializedName("cb")
    var cacheable: Boolean?
) {
    /**
     * Arguments are positional, so they must follow the constructor's order. med_key is used only
     * if it is a String, lowercased with Locale.ENGLISH to avoid locale-specific casing, and falls
     * back to MediationKey.default when no value matches. Each flag is true only when the param's
     * text reads true ignoring case, so a missing key gives false. A null or blank mode, or a null
     * from InitMode.fromValue, gives MEDIATION.
     */
    fun toRequest() = WaterfallAdapterConfiguration(
        id,
        name,
        classname,
        (params["med_key"] as? String)?.let { key ->
            MediationKey.all.find { it.value == key.lowercase(Locale.ENGLISH) }
        } ?: MediationKey.default,
        params["report_sub_network"].toString().toBoolean(),
        params["enable_autorefresh"].toString().toBoolean(),
        params,
        ecpm,
        ElapsedTime(timeout),
        confidence,
        notifyParams,
        mode?.takeUnless { it.isBlank() }?.let { InitMode.fromValue(it) } ?: InitMode.MEDIATION,
        viewabilityConfig?.toViewabilityConfiguration(),
        priority,
        cacheable ?: false
    )
}
