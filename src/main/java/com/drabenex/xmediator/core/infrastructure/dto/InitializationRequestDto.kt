/*
 * Carries the initialization request that Gson writes out as JSON, with each field under its wire
 * name. Mapper.from builds it from the domain InitializationRequest. Along the way it converts
 * times to whole seconds, splits the purchase summary into separate fields, turns a blank user id
 * into null and copies debugging targets into their own DTOs. The class is immutable once built,
 * and its equals, hashCode and toString all cover the same 13 fields.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.google.gson.annotations.SerializedName

internal class InitializationRequestDto(
    @SerializedName("session_id")
    private val sessionId: String,
    @SerializedName("app")
    private val app: AppDto,
    @SerializedName("sdk")
    private val sdk: SdkInfoDto,
    @SerializedName("test")
    private val test: Boolean,
    @SerializedName("verbose")
    private val verbose: Boolean,
    @SerializedName("device")
    private val device: DeviceDto,
    @SerializedName("app_status")
    private val appStatus: MemoryStatusDto,
    @SerializedName("user_properties")
    private val userProperties: UserPropertiesDto,
    @SerializedName("consent")
    private val consentInformation: ConsentDto,
    @SerializedName("lts")
    private val lifeTimeScopeDto: LifetimeScopeDto?,
    @SerializedName("cmp_result")
    private val cmpAutomationResult: ProviderStatusDto?,
    @SerializedName("tfs")
    private val behavioralStatsReportTimeSeries: ArrayList<BehavioralStatsDto>?,
    @SerializedName("debugging")
    private val debugging: DebuggingDTO?
) {

    /**
     * Each of the 13 fields is compared in the same order that hashCode combines them, which keeps
     * equal objects hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InitializationRequestDto) return false

        if (sessionId != other.sessionId) return false
        if (app != other.app) return false
        if (sdk != other.sdk) return false
        if (test != other.test) return false
        if (verbose != other.verbose) return false
        if (device != other.device) return false
        if (appStatus != other.appStatus) return false
        if (userProperties != other.userProperties) return false
        if (consentInformation != other.consentInformation) return false
        if (lifeTimeScopeDto != other.lifeTimeScopeDto) return false
        if (cmpAutomationResult != other.cmpAutomationResult) return false
        if (behavioralStatsReportTimeSeries != other.behavioralStatsReportTimeSeries) return false
        if (debugging != other.debugging) return false

        return true
    }

    /**
     * Nullable sections contribute 0 when absent. The others are combined with the usual
     * multiply-by-31 fold.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + app.hashCode()
        result = 31 * result + sdk.hashCode()
        result = 31 * result + test.hashCode()
        result = 31 * result + verbose.hashCode()
        result = 31 * result + device.hashCode()
        result = 31 * result + appStatus.hashCode()
        result = 31 * result + userProperties.hashCode()
        result = 31 * result + consentInformation.hashCode()
        result = 31 * result + (lifeTimeScopeDto?.hashCode() ?: 0)
        result = 31 * result + (cmpAutomationResult?.hashCode() ?: 0)
        result = 31 * result + (behavioralStatsReportTimeSeries?.hashCode() ?: 0)
        result = 31 * result + (debugging?.hashCode() ?: 0)

        return result
    }

    /**
     * The output includes user properties and consent contents verbatim, because it delegates to
     * each nested DTO's own toString.
     */
    override fun toString(): String {
        return "InitializationRequestDTO(sessionId=$sessionId, app=$app, sdk=$sdk, test=$test, verbose=$verbose, device=$device, appStatus=$appStatus, userProperties=$userProperties, consentInformation=$consentInformation, lifeTimeScopeDto=$lifeTimeScopeDto, cmpAutomationResult=$cmpAutomationResult, behavioralStatsReportTimeSeries=$behavioralStatsReportTimeSeries, debugging=$debugging)"
    }

    object Mapper {
        /**
         * Inside run, the right-hand names such as sessionId, test and appInfo resolve to the
         * request's properties, while the left-hand names are constructor parameters. appInfo
         * supplies both the app and the sdk sections.
         */
        fun from(initializationRequest: InitializationRequest): InitializationRequestDto =
            initializationRequest.run {
                InitializationRequestDto(
                    sessionId = sessionId,
                    app = appInfo.toAppDto(),
                    sdk = appInfo.toSdkInfoDto(),
                    test = test,
                    verbose = verbose,
                    device = DeviceDto.DeviceMapper.fromDomain(device),
                    appStatus = appStatus.run {
                        // The domain's memoryAppFree is sent under the DTO's
                        // memoryAppFreePercentage parameter, so the value is copied as-is with no
                        // conversion.
                        MemoryStatusDto(
                            visibility = visibility,
                            readyPartners = readyPartners,
                            memoryAppUsage = memoryAppUsage,
                            memoryAppFreePercentage = memoryAppFree,
                            memoryAppThreshold = memoryAppThreshold
                        )
                    },
                    userProperties = userProperties.run {
                        // A blank or whitespace-only user id is sent as null. Integer division
                        // truncates the install time, so 1_700_000_000_999 ms becomes
                        // 1_700_000_000. A null purchaseSummary makes all three iap fields null.
                        UserPropertiesDto(
                            appUserId = userId?.takeUnless { it.isBlank() },
                            // Install date is sent in seconds
                            installDate = installDate?.let { date -> date.time / 1000 },
                            iapCount = purchaseSummary?.numberOfPurchases,
                            iapSpend = purchaseSummary?.totalAmountSpent,
                            iapCurrency = purchaseSummary?.currencyCode,
                            customProperties = customProperties.all
                        )
                    },
                    consentInformation = with(consent) {
                        // The whole enriched consent is passed to ConsentDto.fromEnrichedConsent
                        // as the receiver of with.
                        ConsentDto.fromEnrichedConsent(this)
                    },
                    lifeTimeScopeDto = with(lifetimeStats.report) {
                        // This builder always produces a value, so lts is never null when the
                        // request comes from this mapper. Durations are truncated, so 90.9 s of
                        // play time becomes 90. Ad counts are keyed by each ad type's value and
                        // boxed as Any. A null adTypeCounts gives a null adCount.
                        LifetimeScopeDto(
                            totalPlayTime = totalPlayTime.inWholeSeconds,
                            totalPlayTimeSinceLastInit = lastPlayTime.inWholeSeconds,
                            sessionCount = sessionCount,
                            adCount = adTypeCounts?.entries?.associate { (adType, count) ->
                                adType.value to (count as Any)
                            }
                        )
                    },
                    cmpAutomationResult = consent.cmpAutomationResult?.run {
                        // The arguments are positional, so their order must match
                        // ProviderStatusDto's constructor. The section is null whenever consent
                        // has no CMP automation result.
                        ProviderStatusDto(status, providerName, providerVersion, canRequestAds)
                    },
                    behavioralStatsReportTimeSeries = with(behavioralStats) {
                        // When StatsMapper returns null, the time series is omitted. Otherwise the
                        // result is copied into a new ArrayList to match the field's declared
                        // type.
                        BehavioralStatsDto.StatsMapper.fromDomain(this)?.let { ArrayList(it) }
                    },
                    debugging = debugging?.run {
                        // The debugging section is sent only when the request carries one. Each
                        // targeted A/B entry is copied field by field into a TargetABDTO with its
                        // id and group.
                        DebuggingDTO(
                            targetedABs = targetedABs.map { targetAB ->
                                TargetABDTO(
                                    id = targetAB.id,
                                    group = targetAB.group
                                )
                            },
                            excludeEps = excludeEps
                        )
                    }
                )
            }
    }
}
