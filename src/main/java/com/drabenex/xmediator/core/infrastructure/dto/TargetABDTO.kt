/*
 * Holds an integer id and group string under JSON keys id and group.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class TargetABDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("group")
    val group: String
)
