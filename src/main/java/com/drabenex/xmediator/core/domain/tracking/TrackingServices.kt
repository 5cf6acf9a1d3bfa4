/*
 * Bundles the segmentation session service, global stats service, impression tracker and a
 * coroutine scope so they travel together as one internal dependency.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.segmentation.impressions.ImpressionTracker
import com.drabenex.xmediator.core.domain.segmentation.session.SegmentationSessionService
import kotlinx.coroutines.CoroutineScope

internal class TrackingServices(
    val segmentationSessionService: SegmentationSessionService,
    val globalStatsService: GlobalStatService,
    val scope: CoroutineScope,
    val impressionEventService: ImpressionTracker,
)
