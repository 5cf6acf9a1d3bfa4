package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.infrastructure.dto.CircuitBreakerConfigurationDTO

/** The remote configuration of the init response, kept between starts. */
internal interface RemoteConfigRepository {
    /** The circuit breaker section, or null when none is stored or it does not parse. */
    fun fetchConfiguration(): CircuitBreakerConfigurationDTO?

    /** Replaces the stored configuration. */
    suspend fun updateMappings(data: Map<String, Any>)

    /** Whether a circuit breaker section is stored. */
    fun isReady(): Boolean
}
