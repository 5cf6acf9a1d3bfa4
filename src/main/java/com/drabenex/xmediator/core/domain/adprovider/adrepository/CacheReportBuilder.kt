/*
 * Builds a cache report with two optional parts: one from the ad cache service's load summaries
 * and one from the instance cache's entries. getCacheReport returns null when the sendCacheReport
 * toggle is off or when neither configuration is given. Each part is built only if its
 * configuration is present. Both parts go through the generic buildReportEntries, which groups
 * entries by partner name, caps how many each partner keeps, filters by partner and phase,
 * converts the entries to CacheInstance and caps the total. The reported size is always the raw
 * entry count, taken before any cap or filter.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheInstance
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheReportConfig
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheState
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CachesState
import com.drabenex.xmediator.core.domain.cache.CacheInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.result.RankedLoadResult.RankedLoadSummary
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.InstanceCache
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class CacheReportBuilder(
    private val adConfiguration: CacheReportConfig?,
    private val instanceConfiguration: CacheReportConfig?,
    private val cache: AdCacheService?,
    private val instanceCache: InstanceCache?
) : CacheReporter {
    companion object {
        fun describeConfigurations(builder: CacheReportBuilder): String =
            "Created with ad Config: ${builder.adConfiguration} & instance Config: ${builder.instanceConfiguration}"

        fun describeStatus(status: CachesState): String =
            "Created status: $status"

        /**
         * Partner names used for grouping and partner filtering: the partner field for cache
         * entries and the success result's information name for load summaries.
         */
        private fun cacheEntryName(it: CacheInfo): String = it.partner
        private fun resultEntryName(it: RankedLoadSummary): String = it.successResult.information.name

        private fun toCacheEntry(it: CacheInfo) = CacheInstance(
            id = it.id,
            partner = it.partner,
            ecpm = it.ecpm,
            priority = it.priority
        )

        private fun toResultEntry(it: RankedLoadSummary) = CacheInstance(
            id = it.successResult.information.id,
            partner = it.successResult.information.name,
            ecpm = it.successResult.information.ecpm,
            priority = it.successResult.information.priority
        )

        /**
         * Reports a snapshot of the instance cache taken when getAll is called.
         */
        internal fun buildCacheReport(
            instanceCache: InstanceCache,
            config: CacheReportConfig,
            phase: String
        ): CacheState {

            fun cacheEntries(): List<CacheInfo> {
                return instanceCache.getAll()
            }
            return buildReportEntries(
                cacheEntries(),
                config,
                CacheReportBuilder::cacheEntryName,
                CacheReportBuilder::toCacheEntry,
                phase
            )
        }

        internal fun buildWaterfallReport(
            resultEntries: List<RankedLoadSummary>,
            config: CacheReportConfig,
            phase: String
        ): CacheState {
            return buildReportEntries(
                resultEntries,
                config,
                CacheReportBuilder::resultEntryName,
                CacheReportBuilder::toResultEntry,
                phase
            )
        }

        /**
         * groupBy keeps partners in first-seen order and entries in input order. A null
         * maxPartnerSize or maxSize means no cap. For example, entries A, A, A, B with
         * maxPartnerSize 2 become A, A, B; partnerFilter [A] leaves A, A; maxSize 1 leaves a
         * single A; the size is still 4.
         */
        private fun <T> buildReportEntries(
            cacheInfo: List<T>,
            config: CacheReportConfig,
            getInstanceName: (T) -> String,
            mapToCacheInstance: (T) -> CacheInstance,
            phase: String
        ): CacheState =
            cacheInfo
                .groupBy { getInstanceName(it) }
                .mapValues { (_, instances) -> instances.take(config.maxPartnerSize?.toInt() ?: instances.size) }
                .values
                .flatten()
                .filter { entry ->
                    val partnerOk = config.partnerFilter.isNullOrEmpty() ||
                        config.partnerFilter.contains(getInstanceName(entry))
                    // The phase test does not depend on the entry, so a phase missing from a
                    // non-empty list empties the whole report while size still counts every entry.
                    val phaseOk = config.phases.isEmpty() || config.phases.contains(phase)
                    partnerOk && phaseOk
                }
                .map(mapToCacheInstance)
                .let { filteredList ->
                    val maxSize = config.maxSize?.toInt() ?: filteredList.size
                    // size comes from the unfiltered input, so it can exceed the number of
                    // instances listed.
                    CacheState(
                        size = cacheInfo.size,
                        instances = filteredList.take(maxSize)
                    )
                }
    }

    /**
     * Returns null when reporting is off or nothing is configured; otherwise returns a state whose
     * two parts may each be null.
     */
    override fun getCacheReport(phase: String): CachesState? {
        if (!XMediatorToggles.sendCacheReport) return null
        if (adConfiguration == null && instanceConfiguration == null) return null

        XMediatorLogger.info(Category.CacheReportLogTag) { describeConfigurations(this) }

        // Built only when adConfiguration is set, from the ad cache service's load summaries.
        fun buildAdCacheReport(): CacheState? = adConfiguration?.let { config ->
            buildWaterfallReport(
                cache!!.loadSummaries(),
                config,
                phase
            )
        }

        // Null when either the instance configuration or the instance cache is missing.
        fun buildInstanceCacheReport(): CacheState? = instanceConfiguration?.let { config ->
            instanceCache?.let { cache ->
                buildCacheReport(cache, config, phase)
            }
        }

        return CachesState(
            buildAdCacheReport(),
            buildInstanceCacheReport()
        ).also {
            XMediatorLogger.info(Category.CacheReportLogTag) { describeStatus(it) }
        }
    }
}
