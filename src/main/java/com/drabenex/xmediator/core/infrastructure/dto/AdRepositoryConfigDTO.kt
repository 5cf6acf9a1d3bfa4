/*
 * Converts the Gson-parsed ad repository config, read under short JSON keys, into the domain
 * AdRepositoryConfig. Each per-format block that is present goes through
 * AdTypeConfigDTO.toAdTypeConfig and is tagged with its AdFormat. Parallelism is passed through as
 * is, and the cache report and generic config blocks are converted by their own DTOs.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdRepositoryConfig
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.google.gson.annotations.SerializedName

internal data class AdRepositoryConfigDTO(

    @SerializedName("ban")
    private var banner: AdTypeConfigDTO? = null,

    @SerializedName("ban_m")
    private var bannerMrec: AdTypeConfigDTO? = null,

    @SerializedName("itt")
    private var interstitial: AdTypeConfigDTO? = null,

    @SerializedName("apo")
    private var appOpen: AdTypeConfigDTO? = null,

    @SerializedName("rew")
    private var rewarded: AdTypeConfigDTO? = null,

    @SerializedName("parallelism")
    private var parallelism: Int? = null,

    @SerializedName("cre")
    private var cacheReportConfig: CacheReportConfigDto? = null,

    @SerializedName("config")
    private var config: ConfigDto? = null
) {

    /**
     * Only blocks present in the JSON add an entry, so an empty payload gives an empty list, with
     * null parallelism, cache report and config. The list order is banner, app open, MREC,
     * interstitial, rewarded, which differs from the field order.
     */
    fun toAdRepositoryConfig(): AdRepositoryConfig {

        val adTypeConfigs = arrayListOf<AdTypeConfig>()

        // The "ban" block is tagged AdFormat.phone; MREC banners come from "ban_m" instead.
        banner?.let {
            adTypeConfigs.add(it.toAdTypeConfig(AdFormat.phone))
        }
        appOpen?.let {
            adTypeConfigs.add(it.toAdTypeConfig(AdFormat.appOpen))
        }
        bannerMrec?.let {
            adTypeConfigs.add(it.toAdTypeConfig(AdFormat.mrec))
        }
        interstitial?.let {
            adTypeConfigs.add(it.toAdTypeConfig(AdFormat.interstitial))
        }
        rewarded?.let {
            adTypeConfigs.add(it.toAdTypeConfig(AdFormat.rewarded))
        }

        return AdRepositoryConfig(
            adTypeConfigs = adTypeConfigs,
            parallelism = parallelism,
            cacheReportConfig = cacheReportConfig?.toEntity(),
            config = config?.toConfig()
        )
    }
}
