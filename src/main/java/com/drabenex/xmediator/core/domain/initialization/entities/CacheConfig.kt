package com.drabenex.xmediator.core.domain.initialization.entities

/**
 * The stats cache policy of the init configuration, in hours: the eCPM histogram window and the
 * age after which stored stats are pruned.
 */
data class CacheConfig(
    val histogramWindowMillis: Int,
    val staleAfterMillis: Int,
)
