package com.drabenex.xmediator.core.domain.initialization.entities

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdRepositoryConfig
import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.cache.InstanceCachingConfig
import com.drabenex.xmediator.core.domain.consent.EconomicArea
import com.drabenex.xmediator.core.domain.core.DelayPolicy
import com.drabenex.xmediator.core.domain.segmentation.stats.SegmentationSessionConfiguration
import com.drabenex.xmediator.core.domain.tracking.EventsConfig
import com.drabenex.xmediator.core.utils.logging.config.LoggersConfiguration
import kotlin.time.Duration

/**
 * The init response (InitResponseDto.toDomain): the session, the networks to initialise, the
 * timeouts, the stats/retry/events/cache/logger configurations, the A/B groups and the mappings.
 */
data class InitializationResponse(
    val sessionId: String,
    val partners: List<NetworkEntry>,
    val initializationTimeout: Long,
    val auctionTimeout: Long,
    val statsConfiguration: StatsConfig,
    val retryLoadConfiguration: DelayPolicy.Enabled?,
    val economicArea: EconomicArea?,
    val remoteConfig: Map<String, Any>,
    val isTestDevice: Boolean,
    val sleepDuration: Long,
    val maxSessionBackgroundTime: Duration?,
    val abTestGroups: List<AbTest>?,
    val adRepositoryConfig: AdRepositoryConfig?,
    val mappings: Map<String, AdapterMapping>,
    internal val instanceCachingConfig: InstanceCachingConfig?,
    val loggersConfiguration: LoggersConfiguration,
    val eventsConfig: EventsConfig?,
    val segmentationSessionConfiguration: SegmentationSessionConfiguration?,
    val scope: String?,
    val viewability: Map<String, ViewabilityConfiguration>,
) {
    /** The networks under the name the init flow reads. */
    val networks: List<NetworkEntry> get() = partners
}
