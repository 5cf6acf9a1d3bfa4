package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdRepositoryConfig
import com.google.gson.annotations.SerializedName

/** The generic part ("config") of the ad repository block; a missing flag is false. */
internal class ConfigDto(
    @SerializedName("swap_rewarded") private val swapRewarded: Boolean?,
) {
    fun toConfig() = AdRepositoryConfig.GenericConfig(swapRewarded ?: false)
}
