package com.drabenex.xmediator.core.domain.mediation

import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * One wrapper per mediated network, kept for the process: the network is created from its adapter
 * class name (the name the init and waterfall configurations give) the first time it is asked for,
 * so init, bidding and instance loads share one network and one initialisation.
 */
internal class MediationNetworkWrapperProvider(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val statsRepository: StatsCollector,
    private val consentRepository: CmpEnrichedConsentRepository,
    private val timeProvider: Clock,
    private val userPropertiesService: UserPropertiesUpdater,
) {
    private val wrappers = ConcurrentHashMap<String, MediationAdapterFactory>()

    fun provide(className: String): Either<AdapterLoadError, MediationAdapterFactory> {
        wrappers[className]?.let { return success(it) }
        val network = try {
            Class.forName(className).getDeclaredConstructor().newInstance() as? InitializableNetwork
        } catch (e: ReflectiveOperationException) {
            XMediatorLogger.warning(Category.default) { "Network $className can't be created: $e" }
            null
        } catch (e: LinkageError) {
            XMediatorLogger.warning(Category.default) { "Network $className can't be created: $e" }
            null
        } ?: return error(AdapterLoadError.UnsupportedType)
        val wrapper = MediationAdapterFactory(
            network, coroutineDispatchers, statsRepository, consentRepository, timeProvider, userPropertiesService
        )
        return success(wrappers.putIfAbsent(className, wrapper) ?: wrapper)
    }
}
