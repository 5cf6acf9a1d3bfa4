/*
 * Retrofit interface that POSTs one purchase report as the JSON body and returns the raw response,
 * so callers can check the status code before reading the price body.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.drabenex.xmediator.core.infrastructure.dto.PriceDto
import com.drabenex.xmediator.core.infrastructure.dto.PurchaseReportDto

internal interface PurchaseNotifierApi {

    @POST("xmediator/purchase")
    suspend fun notifyPurchase(@Body purchaseRequest: PurchaseReportDto): Response<PriceDto>
}
