package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.utils.logging.Category

private val TAG = Category("STATS")

/** Logging of the placement stats (StatsCollector and its coroutines). */
val Category.Companion.stats: Category
    get() = TAG
