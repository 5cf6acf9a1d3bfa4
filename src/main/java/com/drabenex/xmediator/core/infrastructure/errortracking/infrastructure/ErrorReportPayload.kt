/*
 * One error's details as Gson writes them under error_details. SerializedName fixes the snake_case
 * JSON keys, so renaming a property keeps the wire format.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure

import com.google.gson.annotations.SerializedName

internal class ErrorReportPayload(
    @SerializedName("event_timestamp") val eventTimestamp: Long,
    @SerializedName("type") val type: String,
    @SerializedName("component") val component: String?,
    @SerializedName("thread_count") val threadCount: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("stacktrace") val stacktrace: List<String>,
    @SerializedName("toggles") val toggles: Set<String>
)
