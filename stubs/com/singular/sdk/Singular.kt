// Stand-in for com.singular.sdk.Singular (Singular attribution SDK, not served): keeps the
// reported ad revenues and JSON events in process instead of sending them.
package com.singular.sdk

import org.json.JSONObject

object Singular {
    private val adRevenues = mutableListOf<SingularAdData>()
    private val events = mutableListOf<Pair<String, JSONObject>>()

    @JvmStatic
    fun adRevenue(data: SingularAdData) {
        synchronized(this) { adRevenues.add(data) }
    }

    /** Records the event [name] with its [properties]; true when it was taken. */
    @JvmStatic
    fun eventJSON(name: String, properties: JSONObject): Boolean {
        synchronized(this) { events.add(name to properties) }
        return true
    }

    @JvmStatic
    fun reportedAdRevenues(): List<SingularAdData> = synchronized(this) { adRevenues.toList() }

    @JvmStatic
    fun reportedEvents(): List<Pair<String, JSONObject>> = synchronized(this) { events.toList() }
}
