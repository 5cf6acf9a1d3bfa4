/*
 * Logs a start message and then initializes the ad repository with the repository config from the
 * shared initialization defaults. Because start suspends, it returns only after initialize
 * returns, and the config is read at that moment rather than at construction.
 */
package com.drabenex.xmediator.core.domain.adprovider

import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryInitializer
import com.drabenex.xmediator.core.domain.initialization.InitializationConfigProvider
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults

internal class AdProviderStarter(
    private val adRepositoryStarter: AdRepositoryInitializer,
) {
    private val sessionParamsRepository: InitializationConfigProvider = InitializationDefaults.INSTANCE

    suspend fun start() {
        AdProviderLog.info { startMessage }
        adRepositoryStarter.initialize(sessionParamsRepository.adRepositoryConfig)
    }

    companion object {
        private val startMessage = "Starting ad provider"
    }
}
