/*
 * Pairs a display icon string and a name with one CycleStatus value.
 */
package app.model

import app.enums.CycleStatus

data class MenstrualCycleModel(
    val icon : String,
    val name : String,
    val enumValue : CycleStatus
)
