package com.drabenex.xmediator.core.domain.waterfall.actions

import android.app.Application
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.mediation.MediationAdapterUpdateService
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.infrastructure.repositories.MediationNetworkMappingService
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.weldedor.android.xmediator.core.domain.context.ActivityProvider

/**
 * What loading a placement's instances needs (WaterfallInstanceResolver builds one
 * LoadWaterfallInstanceAction per instance from it).
 */
internal class LoaderRequestContext(
    val placementId: String,
    val adapterProvider: MediationNetworkWrapperProvider,
    val scopeProvider: CoroutineDispatchers,
    val application: Application,
    val activityProvider: ActivityProvider,
    val adType: AdType,
    val bannerSize: Banner.Size?,
    val networkRepository: MediationNetworkMappingService,
    val mediationConfig: MediationAdapterUpdateService,
)
