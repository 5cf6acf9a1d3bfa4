package com.drabenex.xmediator.core.domain.initialization.entities

/** The stats block of the init response: how long (hours) and how many stats records are kept. */
data class StatsConfig(
    val cacheDurationSeconds: Int,
    val cacheMaxSize: Int,
)
