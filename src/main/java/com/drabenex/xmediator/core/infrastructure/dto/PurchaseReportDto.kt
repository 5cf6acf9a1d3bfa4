/*
 * Builds the JSON body of a purchase report from a domain PurchaseData. Factory.create is the
 * entry point. It copies the purchase into a PurchaseDto, derives the app and sdk blocks from the
 * app details, maps the device through DeviceDto.DeviceMapper, and flattens user properties and
 * lifetime stats into their DTOs. Millisecond times are converted to whole seconds on the way.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.PurchaseData
import com.google.gson.annotations.SerializedName

internal class PurchaseReportDto(
    @SerializedName("purchase")
    private val purchase: PurchaseDto,

    @SerializedName("session_id")
    private val sessionId: String,

    @SerializedName("app")
    private val app: AppDto,

    @SerializedName("sdk")
    private val sdk: SdkInfoDto,

    @SerializedName("test")
    private val test: Boolean,

    @SerializedName("verbose")
    private val verbose: Boolean,

    @SerializedName("device")
    private val device: DeviceDto?,

    @SerializedName("user_properties")
    private val userProperties: UserPropertiesDto,

    @SerializedName("lts")
    private val lts: LifetimeScopeDto?
) {

    companion object Factory {

        /**
         * Purchase and install times use integer division by 1000, so 12345678 ms becomes 12345 s.
         * A blank user id such as "  " is sent as null. When there is no purchase summary, the
         * count, spend and currency fields are all null.
         */
        fun create(purchaseRequest: PurchaseData): PurchaseReportDto = PurchaseReportDto(
            purchase = PurchaseDto(
                purchaseRequest.purchase.id,
                purchaseRequest.purchase.sessionId,
                purchaseRequest.purchase.date / 1000,
                purchaseRequest.purchase.amount,
                purchaseRequest.purchase.currency,
                purchaseRequest.purchase.sku,
                purchaseRequest.purchase.name
            ),
            sessionId = purchaseRequest.sessionId,
            app = purchaseRequest.appDetails.toAppDto(),
            sdk = purchaseRequest.appDetails.toSdkInfoDto(),
            test = purchaseRequest.isTestMode,
            verbose = purchaseRequest.isDebug,
            device = DeviceDto.DeviceMapper.fromDomain(purchaseRequest.device),

            userProperties = purchaseRequest.userProperties.let { userProperties ->
                UserPropertiesDto(
                    appUserId = userProperties.userId?.takeIf { it.isNotBlank() },
                    installDate = userProperties.installDate?.time?.div(1000),
                    iapCount = userProperties.purchaseSummary?.numberOfPurchases,
                    iapSpend = userProperties.purchaseSummary?.totalAmountSpent,
                    iapCurrency = userProperties.purchaseSummary?.currencyCode,
                    customProperties = userProperties.customProperties.all
                )
            },

            lts = purchaseRequest.globalStatsReport.lifetimeStatsReport.let {
                // Play times go out as whole milliseconds, dropping any sub-millisecond part. Ad
                // counts are rekeyed by each key's value property, and a null count map stays
                // null.
                LifetimeScopeDto(
                    totalPlayTime = it.totalPlayTime.inWholeMilliseconds,
                    totalPlayTimeSinceLastInit = it.lastPlayTime.inWholeMilliseconds,
                    sessionCount = it.sessionCount,
                    adCount = it.adTypeCounts?.mapKeys { key -> key.key.value }
                )
            }
        )
    }
}
