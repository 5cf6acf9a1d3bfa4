package com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api

import Mb.x
import Ob.a_2
import Ob.o_2
import com.drabenex.xmediator.core.infrastructure.dto.PriceDto
import com.drabenex.xmediator.core.infrastructure.dto.PurchaseReportDto

/**
 * Suspends until the report is answered; the result wraps a PriceDto, whose usd
 * RemotePurchaseRepository reads.
 */
internal interface PurchaseNotifierApi {

    @o_2("xmediator/purchase")
    suspend fun notifyPurchase(@a_2 purchaseRequest: PurchaseReportDto): x<PriceDto>
}
