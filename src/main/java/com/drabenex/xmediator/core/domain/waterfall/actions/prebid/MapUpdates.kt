package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

/** Runs [block] on this map only when [condition] holds; the map either way. */
internal inline fun <K, V> MutableMap<K, V>.updateIf(condition: Boolean, block: MutableMap<K, V>.() -> Unit): MutableMap<K, V> =
    apply { if (condition) block() }
