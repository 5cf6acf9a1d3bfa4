package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.cache.InstanceCachingConfig
import com.google.gson.annotations.SerializedName

internal data class InstanceCachingConfigDTO(
    @SerializedName("cre")
    var cacheReportConfig: CacheReportConfigDto? = null,

    @SerializedName("ban")
    var banner: AdTypeConfigDTO? = null,

    @SerializedName("ban_m")
    var bannerMrec: AdTypeConfigDTO? = null,

    @SerializedName("itt")
    var interstitial: AdTypeConfigDTO? = null,

    @SerializedName("rew")
    var rewarded: AdTypeConfigDTO? = null,

    @SerializedName("apo")
    var appOpen: AdTypeConfigDTO? = null,
) {
    fun toDomain(): InstanceCachingConfig =
        InstanceCachingConfig(
            cacheReportConfig = cacheReportConfig?.toEntity(),
            configurations = buildMap {
                // One banner block configures both the phone and tablet formats, and each format
                // gets its own toCacheConfig() result.
                banner?.let {
                    put(AdFormat.phone, it.toCacheConfig())
                    put(AdFormat.tablet, it.toCacheConfig())
                }
                bannerMrec?.let { put(AdFormat.mrec, it.toCacheConfig()) }
                interstitial?.let { put(AdFormat.interstitial, it.toCacheConfig()) }
                rewarded?.let { put(AdFormat.rewarded, it.toCacheConfig()) }
                appOpen?.let { put(AdFormat.appOpen, it.toCacheConfig()) }
            },
        )
}
