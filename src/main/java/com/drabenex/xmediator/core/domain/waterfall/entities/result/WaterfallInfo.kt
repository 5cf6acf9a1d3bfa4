/*
 * Extra waterfall details; cacheInfo defaults to null when absent.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

data class WaterfallInfo(val cacheInfo: String? = null)
