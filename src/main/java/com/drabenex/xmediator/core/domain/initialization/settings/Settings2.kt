/*
 * Settings decoded from the server: enabled toggle names, logger configuration, an optional
 * segmentation session configuration and an optional placement set.
 */
package com.drabenex.xmediator.core.domain.initialization.settings

import com.drabenex.xmediator.core.domain.segmentation.stats.SegmentationSessionConfiguration
import com.drabenex.xmediator.core.utils.logging.config.LoggersConfiguration

data class Settings(
    val toggles: Set<String>,
    val loggersConfiguration: LoggersConfiguration,
    val segmentationSessionConfiguration: SegmentationSessionConfiguration? = null,
    val placements: Set<String>?
)
