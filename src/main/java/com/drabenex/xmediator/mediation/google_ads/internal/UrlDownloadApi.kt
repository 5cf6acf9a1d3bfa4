/*
 * Retrofit interface that sends a GET request to a full URL and returns the raw response body.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlDownloadApi {

    @GET
    fun fetch(@Url url: String): Call<ResponseBody>
}
