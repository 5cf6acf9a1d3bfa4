/*
 * Converts a domain CachesState into a Gson-serializable pair of cache snapshots, one for instance
 * caching and one for the ad repository. Both snapshots are built by the same private conversion,
 * which copies the size and maps each cached instance entry.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CachesState
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheState
import com.google.gson.annotations.SerializedName

internal data class CachesStateDTO(
    @SerializedName("sbic") val instanceCaching: CacheStateDTO?,
    @SerializedName("ar") val adRepository: CacheStateDTO?
) {

    internal object CachesStateMapper {

        /**
         * Returns null for a null input. A missing inner cache state yields a null field rather
         * than an empty snapshot, so Gson's default settings leave that key out.
         */
        fun map(cachesState: CachesState?): CachesStateDTO? =
            cachesState?.let {
                CachesStateDTO(
                    instanceCaching = it.instanceCacheState?.let { state -> toDto(state) },
                    adRepository = it.adCacheState?.let { state -> toDto(state) }
                )
            }

        private fun toDto(cacheState: CacheState) = CacheStateDTO(
            size = cacheState.size,
            instances =
            cacheState.instances.map { instance ->
                CacheInstanceDto(
                    id = instance.id,
                    partner = instance.partner,
                    ecpm = instance.ecpm.toDouble(),
                    priority = instance.priority
                )
            }
        )
    }
}
