/*
 * Bundles the shared services needed alongside a network to build a MediationAdapterFactory:
 * dispatchers, stats, consent, clock and user properties.
 */
package com.drabenex.xmediator.core.domain.mediation

import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.utils.CoroutineDispatchers

/**
 * These fields match the factory's constructor parameters, except the network itself.
 */
internal class MediationDependencies(
    val coroutineDispatchers: CoroutineDispatchers,
    val statsRepository: StatsCollector,
    val consentRepository: CmpEnrichedConsentRepository,
    val timeProvider: Clock,
    val userPropertiesService: UserPropertiesUpdater,
)
