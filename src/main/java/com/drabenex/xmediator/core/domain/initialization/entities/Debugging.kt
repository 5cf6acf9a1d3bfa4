package com.drabenex.xmediator.core.domain.initialization.entities

/**
 * The debugging suite's A/B test overrides sent with the init and waterfall requests: the test
 * groups to force and whether to exclude the EPs.
 */
data class Debugging(
    val targetedABs: List<TargetAB>,
    val excludeEps: Boolean,
)

/** One forced A/B test group. */
data class TargetAB(
    val id: Int,
    val group: String,
)
