/*
 * Assembles the request payload for one purchase. It combines the purchase with the session id and
 * the test and verbose flags from InitializationDefaults, plus app details, the current device,
 * user properties and a global stats report.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases

import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.PurchaseData
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults

internal class PurchaseRequestBuilder(
    private val appDetails: AppDetails,
    private val deviceProvider: AppStatusProvider,
    private val userPropertiesService: UserPropertiesUpdater,
    private val globalStatsReporter: GlobalStatService,
) {

    /**
     * The session id comes from InitializationDefaults and not from the purchase's own
     * `sessionId`. The device and the stats report are read again on every call, so a retried
     * purchase carries current values rather than those from when it was bought.
     */
    suspend fun buildRequest(purchase: ReportedPurchase) =
        PurchaseData(
            purchase,
            sessionId = InitializationDefaults.INSTANCE.sessionId,
            isTestMode = InitializationDefaults.INSTANCE.initSettings.test,
            isDebug = InitializationDefaults.INSTANCE.initSettings.verbose,
            appDetails = appDetails,
            device = deviceProvider.getDevice(),
            userProperties = userPropertiesService.userProperties,
            globalStatsReport = globalStatsReporter.report()
        )
}
