/*
 * Holds a cached waterfall as a Gson-mapped record whose snake_case JSON names are the stored
 * keys, so renaming any @SerializedName stops JSON written under the old name from being read.
 */
package com.drabenex.xmediator.core.infrastructure.datastore

import com.drabenex.xmediator.core.infrastructure.dto.WaterfallAdapterConfigurationDTO
import com.google.gson.annotations.SerializedName

/**
 * The Long? and Map? fields come out null when their key is absent from the JSON.
 */
internal data class CachedWaterfallDTO(
    @SerializedName("waterfall_id")
    val waterfallId: String,
    @SerializedName("auto_refresh")
    val autoRefresh: Long?,
    @SerializedName("auto_load_delay")
    val autoloadDelay: Long?,
    @SerializedName("confidence_threshold")
    val confidenceThreshold: Long?,
    @SerializedName("confidence_timeout")
    val confidenceTimeout: Long?,
    @SerializedName("instances")
    val instances: List<WaterfallAdapterConfigurationDTO>,
    @SerializedName("notify_params")
    val notifyParams: Map<String, Any>?
)
