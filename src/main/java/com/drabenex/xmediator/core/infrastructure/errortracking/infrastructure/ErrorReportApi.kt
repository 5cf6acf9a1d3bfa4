/*
 * Retrofit call that POSTs one ErrorReportRequest and returns the raw response for status checks.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ErrorReportApi {

    @POST("xmediator/error")
    suspend fun sendErrorReport(
        @Body errorReport: ErrorReportRequest
    ): Response<Unit>
}
