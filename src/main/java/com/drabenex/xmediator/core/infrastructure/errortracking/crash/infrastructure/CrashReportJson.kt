/*
 * Converts error reports to and from the JSON kept in crash files. toJson always writes id,
 * timestamp and type, and putOpt leaves out any optional field that is null. fromJson requires id
 * and type, so a file that lacks either fails with JSONException.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure

import com.drabenex.xmediator.core.domain.initialization.entities.AbTest
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

internal fun ErrorReport.toJson(): JSONObject = JSONObject().apply {
    put("id", id)
    put("timestamp_seconds", timestamp)
    put("type", type)
    putOpt("threads_count", threadCount)
    putOpt("component", component)
    putOpt("message", message)
    putOpt("stacktrace", stacktrace)
    putOpt("toggles", toggles?.let { JSONArray(it) })
    putOpt("ab_tests", abTests?.toJson())
}

fun List<AbTest>.toJson(): JSONArray {
    val array = JSONArray()
    for (t in this) {
        JSONObject().apply {
            put("id", t.id)
            put("name", t.name)
            put("group", t.group)
        }.let(array::put)
    }
    return array
}

/**
 * Missing optional strings come back as empty strings and a missing thread count as 0. For
 * example, a report saved with a null message reads back with message "". A missing
 * timestamp_seconds takes defaultTimestamp.
 */
internal fun JSONObject.fromJson(defaultTimestamp: Long): ErrorReport {
    val id = getString("id")
    val type = getString("type")
    optLong("date", 0L).takeIf { it > 0L }?.let { Date(it) }
    return ErrorReport(
        id = id,
        type = type,
        timestamp = optLong("timestamp_seconds", defaultTimestamp),
        component = optString("component"),
        message = optString("message"),
        threadCount = optInt("threads_count"),
        stacktrace = optString("stacktrace"),
        toggles = parseToggles(optJSONArray("toggles")),
        abTests = optJSONArray("ab_tests")?.run {
            (0..<length()).map { i ->
                getJSONObject(i).run {
                    // Each A/B test entry needs id, name and group; if one is missing, the whole
                    // report fails to parse.
                    AbTest(
                        id = getLong("id"),
                        name = getString("name"),
                        group = getString("group")
                    )
                }
            }
        },
    )
}

private fun parseToggleAt(array: JSONArray, i: Int): String = array.optString(i)

/**
 * Returns null when the key is absent. Duplicate toggles collapse into one set entry.
 */
private fun parseToggles(jsonArray: JSONArray?) =
    jsonArray?.run {
        (0..<length()).asSequence().map { i -> parseToggleAt(this, i) }
            .toSet()
    }
