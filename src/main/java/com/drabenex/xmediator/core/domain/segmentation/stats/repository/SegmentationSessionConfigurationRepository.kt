package com.drabenex.xmediator.core.domain.segmentation.stats.repository

import com.drabenex.xmediator.core.domain.segmentation.stats.SegmentationSessionConfiguration

/** Stores the segmentation configuration the init response gives. */
interface SegmentationSessionConfigurationRepository {
    suspend fun getConfiguration(): SegmentationSessionConfiguration

    suspend fun saveConfiguration(config: SegmentationSessionConfiguration)
}
