/*
 * Bundles a reported purchase with its session, test and debug flags, app, device, user properties
 * and global stats, so the remote notifier receives everything needed for one report in a single
 * value.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases.repository

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.segmentation.purchases.ReportedPurchase
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReport
import com.drabenex.xmediator.core.domain.core.AppDetails

internal class PurchaseData(
    val purchase: ReportedPurchase,
    val sessionId: String,
    val isTestMode: Boolean,
    val isDebug: Boolean,
    val appDetails: AppDetails,
    val device: Device,
    val userProperties: UserProperties,
    val globalStatsReport: GlobalStatsReport
)
