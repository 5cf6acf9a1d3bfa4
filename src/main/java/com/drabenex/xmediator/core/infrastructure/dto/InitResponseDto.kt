package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.consent.EconomicArea
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationResponse
import com.drabenex.xmediator.core.utils.logging.config.LoggersConfiguration
import com.google.gson.annotations.SerializedName
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class InitResponseDto {
    /**
     * Like partners, stats, toggles and remoteConfig, this field has no default, so a response
     * without it cannot be mapped, compared, hashed or printed.
     */
    @SerializedName("session_id")
    private lateinit var sessionId: String

    @SerializedName("partners")
    private lateinit var partners: List<PartnerInitDTO>

    @SerializedName("init_timeout")
    private var initTimeout: Long = 0L

    @SerializedName("auction_timeout")
    private var auctionTimeout: Long = 0L

    @SerializedName("stats")
    private lateinit var stats: StatsDto

    @SerializedName("retry_load")
    private var retryLoadConfiguration: RetryLoadDto? = null

    @SerializedName("toggles")
    lateinit var toggles: Set<String>
        private set

    /**
     * The raw string is wrapped in EconomicArea only when it is present, so an absent key gives a
     * null economic area rather than an empty one.
     */
    @SerializedName("economic_area")
    private var economicArea: String? = null

    @SerializedName("remote_config")
    private lateinit var remoteConfig: Map<String, Any>

    @SerializedName("is_test_device")
    private var isTestDevice: Boolean = false

    @SerializedName("sleep_duration")
    private var sleepDuration: Long? = null

    @SerializedName("max_session_background_time")
    private var maxSessionBackgroundTime: Long? = null

    @SerializedName("ab_tests")
    private var abTests: List<InitializationGroupDto>? = null

    @SerializedName("ar")
    private var adRepositoryConfig: AdRepositoryConfigDTO? = null

    @SerializedName("mappings")
    private var mappings: Map<String, MappingDto>? = null

    @SerializedName("sbic")
    private var instanceCachingConfig: InstanceCachingConfigDTO? = null

    @SerializedName("events_config")
    private var eventsConfig: EventsConfigDto? = null

    @SerializedName("loggers")
    private var loggersConfiguration: LoggersConfigDto? = null

    @SerializedName("ssc")
    private var segmentationSessionConfiguration: SegmentationSessionDto? = null

    @SerializedName("scope")
    private var scope: String? = null

    @SerializedName("viewability")
    private var viewability: Map<String, ViewabilityDto>? = null

    /**
     * Each nested DTO is converted by its own mapper. Optional sections keep null when absent,
     * with three exceptions: absent mappings and viewability become empty maps, and absent loggers
     * become LoggersConfiguration.disabled. For example, a response without "mappings" yields
     * emptyMap() instead of null.
     */
    fun toDomain(): InitializationResponse = InitializationResponse(
        sessionId = sessionId,
        partners = partners.map(PartnerInitDTO::toDomain),
        initializationTimeout = initTimeout,
        auctionTimeout = auctionTimeout,
        statsConfiguration = stats.toDomain(),
        retryLoadConfiguration = retryLoadConfiguration?.toDomain(),
        economicArea = economicArea?.let { EconomicArea(it) },
        remoteConfig = remoteConfig,
        isTestDevice = isTestDevice,
        // Falls back to 10 seconds (in milliseconds) when no sleep duration is sent
        sleepDuration = sleepDuration ?: 10_000L,
        maxSessionBackgroundTime = maxSessionBackgroundTime?.toDuration(DurationUnit.MILLISECONDS),
        abTestGroups = abTests?.map(InitializationGroupDto::toInitializationGroup),
        adRepositoryConfig = adRepositoryConfig?.toAdRepositoryConfig(),
        mappings = mappings?.mapValues { (_, mapping) -> mapping.toDomain() }.orEmpty(),
        instanceCachingConfig = instanceCachingConfig?.toDomain(),
        loggersConfiguration = loggersConfiguration?.toDomain() ?: LoggersConfiguration.disabled,
        eventsConfig = eventsConfig?.toDomain(),
        segmentationSessionConfiguration = segmentationSessionConfiguration?.toDomain(),
        scope = scope,
        viewability = viewability?.mapValues { (_, viewability) -> viewability.toViewabilityConfiguration() }.orEmpty()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InitResponseDto) return false

        if (sessionId != other.sessionId) return false
        if (partners != other.partners) return false
        if (initTimeout != other.initTimeout) return false
        if (auctionTimeout != other.auctionTimeout) return false
        if (stats != other.stats) return false
        if (retryLoadConfiguration != other.retryLoadConfiguration) return false
        if (toggles != other.toggles) return false
        if (economicArea != other.economicArea) return false
        if (remoteConfig != other.remoteConfig) return false
        if (isTestDevice != other.isTestDevice) return false
        if (sleepDuration != other.sleepDuration) return false
        if (maxSessionBackgroundTime != other.maxSessionBackgroundTime) return false
        if (abTests != other.abTests) return false
        if (adRepositoryConfig != other.adRepositoryConfig) return false
        if (mappings != other.mappings) return false
        if (instanceCachingConfig != other.instanceCachingConfig) return false
        if (eventsConfig != other.eventsConfig) return false
        if (loggersConfiguration != other.loggersConfiguration) return false
        if (segmentationSessionConfiguration != other.segmentationSessionConfiguration) return false
        if (scope != other.scope) return false
        if (viewability != other.viewability) return false

        return true
    }

    /**
     * The fields are folded in the same order as in equals, multiplying by 31 at each step. A null
     * optional field contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + partners.hashCode()
        result = 31 * result + initTimeout.hashCode()
        result = 31 * result + auctionTimeout.hashCode()
        result = 31 * result + stats.hashCode()
        result = 31 * result + (retryLoadConfiguration?.hashCode() ?: 0)
        result = 31 * result + toggles.hashCode()
        result = 31 * result + (economicArea?.hashCode() ?: 0)
        result = 31 * result + remoteConfig.hashCode()
        result = 31 * result + isTestDevice.hashCode()
        result = 31 * result + (sleepDuration?.hashCode() ?: 0)
        result = 31 * result + (maxSessionBackgroundTime?.hashCode() ?: 0)
        result = 31 * result + (abTests?.hashCode() ?: 0)
        result = 31 * result + (adRepositoryConfig?.hashCode() ?: 0)
        result = 31 * result + (mappings?.hashCode() ?: 0)
        result = 31 * result + (instanceCachingConfig?.hashCode() ?: 0)
        result = 31 * result + (eventsConfig?.hashCode() ?: 0)
        result = 31 * result + (loggersConfiguration?.hashCode() ?: 0)
        result = 31 * result + (segmentationSessionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (viewability?.hashCode() ?: 0)

        return result
    }

    /**
     * This reads every lateinit field, so logging an instance built from an incomplete response
     * throws instead of printing.
     */
    override fun toString(): String {
        return "InitResponseDTO(sessionId=$sessionId, partners=$partners, initTimeout=$initTimeout, auctionTimeout=$auctionTimeout, stats=$stats, retryLoadConfigurationDTO=$retryLoadConfiguration, toggles=$toggles, economicArea=$economicArea, remoteConfig=$remoteConfig, isTestDevice=$isTestDevice, sleepDuration=$sleepDuration, maxSessionBackgroundTime=$maxSessionBackgroundTime, abTests=$abTests, adRepositoryConfig=$adRepositoryConfig, mappings=$mappings, instanceCachingConfig=$instanceCachingConfig, eventsConfig=$eventsConfig, loggersConfiguration=$loggersConfiguration, segmentationSessionConfiguration=$segmentationSessionConfiguration, scope=$scope, viewability=$viewability)"
    }
}
