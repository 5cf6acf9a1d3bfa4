package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.google.gson.annotations.SerializedName

internal data class PartnerInitDTO(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("classname")
    var classname: String,
    @SerializedName("params")
    var params: Map<String, Any>,
    @SerializedName("bid_config")
    var bidConfig: Map<String, List<SlotDto>>?,
    @SerializedName("init_timeout")
    var initTimeout: Long?,
    @SerializedName("early_init")
    var earlyInit: Boolean,
    @SerializedName("mode")
    var mode: String,
) {
    fun toDomain(): NetworkEntry =
        NetworkEntry(
            id = id,
            name = name,
            className = classname,
            params = params,
            bidConfig = bidConfig?.mapValues { entry ->
                entry.value.map { it.toBidSlot() }.filter { it.adType != null }
            },
            initTimeout = initTimeout ?: DEFAULT_TIMEOUT,
            earlyInit = earlyInit,
            mode = InitMode.parse(mode),
        )

    companion object {
        // Used only when "init_timeout" is absent from the JSON.
        const val DEFAULT_TIMEOUT = 5000L
    }
}
