/*
 * Pings a host's /xmediator/ping path through PingApi and reports whether the reply body's status
 * is "pong", logging the attempt and the status it got.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch

import com.drabenex.xmediator.core.infrastructure.dto.PingResponse
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import retrofit2.Response

internal class HostPingVerifier(private val api: PingApi) {
    suspend fun pingHost(host: String): Boolean {
        XMediatorLogger.debug(Category.hostSwitch) { pingingHostMessage(host) }
        val response = api.ping("$host/xmediator/ping")
        XMediatorLogger.debug(Category.hostSwitch) { pingResponseMessage(response) }
        // A missing body, as Retrofit gives for an error status, yields a null status and so
        // false; exceptions from api.ping reach the caller.
        return response.body()?.status == "pong"
    }

    companion object {
        private fun pingingHostMessage(host: String) =
            "Pinging  host $host"

        private fun pingResponseMessage(response: Response<PingResponse>) =
            "Ping response was ${response.body()?.status}"
    }
}
