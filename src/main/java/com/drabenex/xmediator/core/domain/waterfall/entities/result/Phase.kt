/*
 * Wraps a single phase name as a value type with data-class equality.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

data class Phase(
    val name: String
)
