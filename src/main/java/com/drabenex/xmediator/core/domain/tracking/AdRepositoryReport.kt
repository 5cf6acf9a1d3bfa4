package com.drabenex.xmediator.core.domain.tracking

/**
 * Keys are AdFormat.toString(), present only for non-empty caches, in reporter order.
 */
internal data class AdRepositoryReport(val cacheStatus: LinkedHashMap<String, CacheStatus>)

/** Number of ads held in one format's cache. */
internal data class CacheStatus(val size: Int)
