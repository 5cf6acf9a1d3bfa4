/*
 * Holds one impression before it is stored; it has no duration, which the stored row gets only
 * through a later update.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

internal class Impression(
    val id: String,
    val sessionId: String,
    val timestampMillis: Long,
    val placementId: String,
    val adType: AdType,
    val ecpm: Float,
    val appAdSpace: String?
)
