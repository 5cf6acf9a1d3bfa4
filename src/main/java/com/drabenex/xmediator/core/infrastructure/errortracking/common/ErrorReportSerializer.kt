/*
 * Turns an ErrorReport into a JSON string and adds device details and toggle values read at the
 * time of serialization. id, type, timestamp and toggles use put. The other fields use putOpt,
 * which skips a key whose value is null, so absent report or device fields are left out instead of
 * written as null.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common

import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.toJson
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.utils.XMediatorToggles
import org.json.JSONObject

internal class ErrorReportSerializer(private val deviceProvider: AppStatusProvider) {

    suspend fun serialize(errorReport: ErrorReport): String {
        // A null device drops the whole device object rather than writing an empty one.
        val device: Device? = deviceProvider.getDevice()
        return JSONObject().apply {
                put("id", errorReport.id)
                put("type", errorReport.type)
                put("timestamp", errorReport.timestamp)
                putOpt("component", errorReport.component)
                putOpt("message", errorReport.message)
                putOpt("threads_count", errorReport.threadCount)
                // Toggles come from XMediatorToggles now, not from the report, so they show the
                // state at serialization rather than when the error happened.
                put("toggles", XMediatorToggles.all)
                putOpt("stacktrace", errorReport.stacktrace)

                if (device != null) {
                    putOpt(
                        "device",
                        JSONObject().apply {
                            putOpt("make", device.make)
                            putOpt("model", device.model)
                            putOpt("os", device.os)
                            putOpt("osv", device.osv)
                            putOpt("osvr", device.osvr)
                            putOpt("memory_free", device.memoryFree)
                            putOpt("memory_threshold", device.memoryThreshold)
                            putOpt("memory_total", device.memoryTotal)
                            putOpt("web_view_package", device.webViewPackage)
                            putOpt("web_view_version", device.webViewVersion)
                        },
                    )
                }

                // ab_tests appears only when the report carries them.
                errorReport.abTests?.let { putOpt("ab_tests", it.toJson()) }
            }
            .toString()
    }
}
