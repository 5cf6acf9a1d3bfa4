package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping
import com.google.gson.annotations.SerializedName

/** One adapter's entry of the "mappings" block: its name and its network names. */
internal data class MappingDto(
    @SerializedName("name") val name: String,
    @SerializedName("networks") val networks: Map<String, String>?,
) {
    fun toDomain() = AdapterMapping(name, networks.orEmpty())
}
