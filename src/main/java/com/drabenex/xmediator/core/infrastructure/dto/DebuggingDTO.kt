/*
 * Gson-mapped debug options: a list of targeted AB entries and a flag for excluding eps.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class DebuggingDTO(
    @SerializedName("targeted_abs") val targetedABs: List<TargetABDTO>,
    @SerializedName("exclude_eps") val excludeEps: Boolean
)
