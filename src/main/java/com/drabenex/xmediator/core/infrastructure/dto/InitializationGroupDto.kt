/*
 * Holds one A/B test assignment read from "id", "name" and "group", and copies those three values
 * unchanged into the domain AbTest.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.AbTest
import com.google.gson.annotations.SerializedName

internal class InitializationGroupDto(

    @SerializedName("id")
    private val id: Long,

    @SerializedName("name")
    private val name: String,

    @SerializedName("group")
    private val group: String
) {
    fun toInitializationGroup() = AbTest(
        id = id,
        name = name,
        group = group
    )
}
