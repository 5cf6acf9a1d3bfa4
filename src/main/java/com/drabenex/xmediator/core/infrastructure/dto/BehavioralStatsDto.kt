/*
 * Converts domain timeframe reports into Gson-bound behavioral stats entries, one per timeframe,
 * each with session counts, times, per-ad-type stats and purchases. StatsMapper.fromDomain does
 * the whole conversion; the class itself only holds the mapped values.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.segmentation.stats.TimeframeReports
import com.google.gson.annotations.SerializedName

internal class BehavioralStatsDto(
    @SerializedName("tf_id")
    val tfId: Long,
    @SerializedName("sc")
    val sampleCount: Int,
    @SerializedName("uat")
    val uniqueAdTypes: Int,
    @SerializedName("utt")
    val uniqueTypes: Int,
    @SerializedName("by_type")
    val adTypeStats: Map<String, AdTypeStatsDto>,
    @SerializedName("iap")
    val purchasesStats: List<PurchaseStatsDto>,
) {
    internal object StatsMapper {
        /**
         * A null input gives null; otherwise each reports entry becomes one DTO whose tf_id is the
         * map key.
         */
        fun fromDomain(timeframeReports: TimeframeReports?): List<BehavioralStatsDto>? {
            timeframeReports ?: return null
            return timeframeReports.reports.map { (key, value) ->
                val sessionReport = value.sessionReport
                // uat and utt hold the session report's active and total time divided by 1000 and
                // truncated, so 61500 becomes 61.
                BehavioralStatsDto(
                    tfId = key,
                    sampleCount = sessionReport.sessionCount,
                    // Times are reported in whole seconds
                    uniqueAdTypes = (sessionReport.activeTime / 1000).toInt(),
                    uniqueTypes = (sessionReport.totalTime / 1000).toInt(),
                    adTypeStats = sessionReport.adTypeStats
                        .map { (key, value) -> key.value to value }
                        .toMap()
                        .mapValues {
                            // Ad-type keys are replaced by their value strings; if two share a
                            // value, toMap keeps the later one. impressions and closes become open
                            // and closed.
                            AdTypeStatsDto(
                                open = it.value.impressions,
                                sumEcpm = it.value.sumEcpm,
                                closed = it.value.closes,
                                sumDuration = it.value.sumDuration,
                            )
                        },
                    purchasesStats = value.purchasesReport.purchases.map {
                        PurchaseStatsDto(
                            date = it.date,
                            amount = it.amount,
                            currency = it.currency,
                            usdAmount = it.usdAmount,
                            sku = it.sku,
                            name = it.name,
                        )
                    },
                )
            }
        }
    }
}
