/*
 * Pairs a display icon string and a name with one HealthPreference value.
 */
package app.model

import app.enums.HealthPreference

data class ReproductiveHealthModel(
    val icon : String,
    val name : String,
    val enumValue : HealthPreference
)
