package com.drabenex.xmediator.core.domain.cache

/**
 * Flat view of one cached entry for reporting. Equality compares all four fields.
 */
internal data class CacheInfo(
    val id: String,
    val partner: String,
    val ecpm: Float,
    val priority: Int
)
