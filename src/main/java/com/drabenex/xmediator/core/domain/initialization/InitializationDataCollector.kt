/*
 * Builds the InitializationRequest sent at startup from sources passed in through the constructor:
 * session, user properties, device, app status, consent, lifetime and behavioral stats, and A/B
 * test debugging data. collectInitializationData reads every source again on each call and keeps
 * nothing between calls. While it reads the consent, it logs each IAB value that is present.
 * Presence is logged at info level and the value itself at debug level, so contents show up only
 * when debug logging is on.
 */
package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.consent.infrastructure.MessageFormatter
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.domain.segmentation.stats.BehavioralStatsService
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusSource
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.debuggingsuite.loomit.abtests.domain.ABTestService

internal class InitializationDataCollector(
    private val autoConsentEnabled: Boolean,
    private val debugEnabled: Boolean,
    private val appDetails: AppDetails,
    private val deviceProvider: AppStatusProvider,
    private val appStatusProvider: AppStatusSource,
    private val consentRepository: CmpEnrichedConsentRepository,
    private val userPropertiesService: UserPropertiesUpdater,
    private val sessionManager: SessionManager,
    private val globalStatsReporter: GlobalStatService,
    private val behavioralStatsService: BehavioralStatsService,
    private val abTestService: ABTestService
) {

    /**
     * Consent is read and logged before the request is built. The session id, stats and debugging
     * data are read while the constructor arguments are evaluated.
     */
    suspend fun collectInitializationData(): InitializationRequest {
        val appKey = sessionManager.appKey
        val userProperties = userPropertiesService.userProperties
        val device = deviceProvider.getDevice()
        val appStatus = appStatusProvider.get()
        // Each log helper writes only when its value is non-null. For example, a consent that
        // holds only a TC string produces one info line and one debug line.
        val consent = consentRepository.getConsent().also {
            logGdprApplies(it)
            logTcString(it)
            logUspString(it)
            logAddtlConsent(it)
        }
        return InitializationRequest(
            sessionId = sessionManager.currentSession().id,
            appKey = appKey,
            test = autoConsentEnabled,
            verbose = debugEnabled,
            userProperties = userProperties,
            appInfo = appDetails,
            device = device,
            appStatus = appStatus,
            consent = consent,
            lifetimeStats = globalStatsReporter.report(),
            behavioralStats = behavioralStatsService.getReports(),
            debugging = abTestService.getDebugging()
        )
    }

    /**
     * Logs nothing when acString is null. The same pattern holds in the other three log helpers.
     */
    private fun logAddtlConsent(consent: CmpEnrichedConsent) {
        consent.cmpConsent.acString?.let { addtlConsent ->
            XMediatorLogger.info(Category.initialization) { addtlConsentPresentMessage() }
            XMediatorLogger.debug(Category.initialization) { addtlConsentContentsMessage(addtlConsent) }
        }
    }

    private fun logGdprApplies(consent: CmpEnrichedConsent) {
        consent.cmpConsent.gdprApplies?.let { gdprApplies ->
            XMediatorLogger.info(Category.initialization) { gdprAppliesPresentMessage() }
            XMediatorLogger.debug(Category.initialization) { gdprAppliesContentsMessage(gdprApplies) }
        }
    }

    private fun logUspString(consent: CmpEnrichedConsent) {
        consent.cmpConsent.usPrivacyString?.let { uspString ->
            XMediatorLogger.info(Category.initialization) { uspStringPresentMessage() }
            XMediatorLogger.debug(Category.initialization) { uspStringContentsMessage(uspString) }
        }
    }

    private fun logTcString(consent: CmpEnrichedConsent) {
        consent.cmpConsent.tcString?.let { tcString ->
            XMediatorLogger.info(Category.initialization) { tcStringPresentMessage() }
            XMediatorLogger.debug(Category.initialization) { tcStringContentsMessage(tcString) }
        }
    }

    /**
     * String values pass through MessageFormatter. The gdprApplies Int below is interpolated
     * directly instead.
     */
    private fun tcStringContentsMessage(tcString: String) =
        MessageFormatter.format("IABTCF_TCString contents: ", tcString)

    private fun uspStringContentsMessage(uspString: String) =
        MessageFormatter.format("IABUSPrivacy_String contents: ", uspString)

    private fun gdprAppliesContentsMessage(gdprApplies: Int) =
        "IABTCF_gdprApplies contents: $gdprApplies"

    private fun addtlConsentContentsMessage(addtlConsent: String) =
        MessageFormatter.format("IABTCF_AddtlConsent contents: ", addtlConsent)

    /**
     * These fixed strings hold no consent data, so they can safely be logged at info level.
     */
    private fun tcStringPresentMessage() = "IABTCF_TCString is present"
    private fun uspStringPresentMessage() = "IABUSPrivacy_String is present"
    private fun gdprAppliesPresentMessage() = "IABTCF_gdprApplies is present"
    private fun addtlConsentPresentMessage() = "IABTCF_AddtlConsent is present"
}
