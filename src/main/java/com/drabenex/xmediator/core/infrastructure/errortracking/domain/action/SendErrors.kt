/*
 * Builds error reports enriched with app, device, user, consent, memory and session statistics,
 * and uploads them through the error report API. notifyError gathers all of that state at the
 * moment of the call into one request and runs the upload inside handleRequest on the IO
 * dispatcher, optionally through a bounded retry with growing delays. sendSingle turns that result
 * into a yes or no, and reportNativeCrashes uses it to decide which native crashes get marked as
 * reported.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.action

import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusSource
import com.drabenex.xmediator.core.infrastructure.dto.InitializationGroupDto
import com.drabenex.xmediator.core.infrastructure.dto.ConsentDto
import com.drabenex.xmediator.core.infrastructure.dto.DeviceDto
import com.drabenex.xmediator.core.infrastructure.dto.LifetimeScopeDto
import com.drabenex.xmediator.core.infrastructure.dto.MemoryStatusDto
import com.drabenex.xmediator.core.infrastructure.dto.UserPropertiesDto
import com.drabenex.xmediator.core.infrastructure.dto.toAppDto
import com.drabenex.xmediator.core.infrastructure.dto.toSdkInfoDto
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportApi
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportPayload
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportRequest
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.handleRequest
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.CrashRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure.AndroidNativeCrashesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SendErrors(
    private val errorReportApi: ErrorReportApi,
    private val initSettings: AppDetails,
    private val userProperties: UserPropertiesUpdater,
    private val deviceProvider: AppStatusProvider,
    private val appStatus: AppStatusSource,
    private val includeLogs: Boolean,
    private val includeStats: Boolean,
    private val consentRepository: CmpEnrichedConsentRepository,
    private val stats: GlobalStatService,
    val repository: CrashRepository,
    private val nativeCrashes: AndroidNativeCrashesRepository?,
) {
    /** Uploads run here, apart from the caller (SdkInitializer.trackErrors). */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Sends the stored crash and ANR reports, then the native crashes not reported yet. */
    suspend fun sendErrors() = sendStoredErrors()

    /** Sends one report; true when the server took it. */
    suspend fun sendSingle(report: ErrorReport): Boolean =
        notifyError(report).let { it is Either.Success && it.value.isSuccessful } // a refusal (non-2xx) arrives as a value

    /** Sends the native crashes the system recorded since the last report and marks each sent one. */
    suspend fun reportNativeCrashes() {
        // The local name shadows the repository property; with no native crash repository the
        // method returns at once without sending anything.
        val repository = nativeCrashes ?: return
        // Crashes are sent one after another, and a crash whose send fails or is refused stays
        // unmarked.
        repository.getNewNativeCrashes().forEach { crash ->
            if (sendSingle(crash)) repository.markReported(crash)
        }
    }

    /**
     * The result is consumed by sendSingle as an Either, so exceptions thrown while building or
     * sending the request are expected to surface through handleRequest rather than escape this
     * call.
     */
    suspend fun notifyError(
        errorReport: ErrorReport,
    ) = withContext(Dispatchers.IO) {
        handleRequest {
            val appKey = InitializationDefaults.INSTANCE.sessionId
            val deviceInfo = initSettings.toAppDto()
            val appInfo = initSettings.toSdkInfoDto()
            // Memory and visibility figures are read at send time, so they describe the app now,
            // not when the error happened.
            val appStatus = appStatus.get().run {
                MemoryStatusDto(
                    visibility = visibility,
                    readyPartners = readyPartners,
                    memoryAppUsage = memoryAppUsage,
                    memoryAppFreePercentage = memoryAppFree,
                    memoryAppThreshold = memoryAppThreshold
                )
            }
            val userProperties = userProperties.userProperties
            // A blank user id is sent as null, and the install date's time value is divided by
            // 1000 with integer division, so 1500 becomes 1.
            val userPropertiesDto = UserPropertiesDto(
                appUserId = userProperties.userId?.takeIf { it.isNotBlank() },
                installDate = userProperties.installDate?.time?.div(1000),
                iapCount = userProperties.purchaseSummary?.numberOfPurchases,
                iapSpend = userProperties.purchaseSummary?.totalAmountSpent,
                iapCurrency = userProperties.purchaseSummary?.currencyCode,
                customProperties = userProperties.customProperties.all
            )
            val deviceDto = DeviceDto.DeviceMapper.fromDomain(deviceProvider.getDevice())
            // Stacktrace frames are stored as one string joined by pipes; "a|b|c" becomes three
            // entries and a null stacktrace becomes an empty list.
            val errorReportDto = ErrorReportPayload(
                eventTimestamp = errorReport.timestamp,
                type = errorReport.type,
                component = errorReport.component,
                threadCount = errorReport.threadCount,
                message = errorReport.message,
                stacktrace = errorReport.stacktrace?.split("|") ?: emptyList(),
                toggles = errorReport.toggles ?: emptySet()
            )
            val consentDto = run {
                val fullConsent = consentRepository.getConsent()
                ConsentDto.fromEnrichedConsent(fullConsent)
            }
            // Play time durations are truncated to whole seconds, so 90.9 seconds is sent as 90,
            // and ad type keys are replaced by their value.
            val lifetimeScopeDto = stats.report().report.let {
                LifetimeScopeDto(
                    totalPlayTime = it.totalPlayTime.inWholeSeconds,
                    totalPlayTimeSinceLastInit = it.lastPlayTime.inWholeSeconds,
                    sessionCount = it.sessionCount,
                    adCount = it.adTypeCounts?.mapKeys { (adType, _) -> adType.value }
                )
            }
            val abTestsDto = errorReport.abTests?.map {
                InitializationGroupDto(it.id, it.name, it.group)
            }
            // Arguments are positional, so their order has to match the ErrorReportRequest
            // constructor exactly.
            val report = ErrorReportRequest(
                appKey,
                deviceInfo,
                appInfo,
                appStatus,
                userPropertiesDto,
                includeLogs,
                includeStats,
                deviceDto,
                errorReportDto,
                consentDto,
                lifetimeScopeDto,
                abTestsDto
            )
            // With the toggle off, the request is tried once and any failure goes straight to
            // handleRequest.
            if (XMediatorToggles.isSendReportsRetryEnabled) {
                retry(
                    times = 3,
                    initialDelay = 1000L,
                    maxDelay = 6000L,
                    factor = 5.0,
                    block = { errorReportApi.sendErrorReport(report) },
                )
            } else {
                errorReportApi.sendErrorReport(report)
            }
        }
    }

    // Runs the block up to `times` times, waiting between attempts with a delay that grows by `factor` up to `maxDelay`.
    private suspend fun <T> retry(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T {
        // With the values notifyError passes, the first failure waits 1000 ms and the second 5000
        // ms, since 5000 times 5 is capped at 6000; the third attempt is the last.
        var currentDelay = initialDelay
        // Only the first times minus one attempts swallow exceptions, and a successful attempt
        // returns from retry at once.
        repeat(times - 1) {
            try {
                return block()
            } catch (e: Exception) {
                // failed attempt, tried again after the delay
            }
            // The delay is applied only after a failed attempt.
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // The final attempt runs outside the try, so its exception reaches the caller; when times
        // is 1 or less the loop does nothing and this is the only attempt.
        return block()
    }
}
