package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdRepositoryConfig
import com.drabenex.xmediator.core.domain.initialization.entities.TimeoutConfig

/**
 * The configuration the last init left behind (InitializationDefaults holds it): timeouts, the
 * start settings, the ad repository configuration, the app key and session.
 */
internal interface InitializationConfigProvider {
    val timeouts: TimeoutConfig
    val initSettings: InitSettings
    val adRepositoryConfig: AdRepositoryConfig
    val sessionId: String
    fun getAppKey(): String
}
