// Stand-in for com.elysium.elysiumsdk.IntegrationSDK (an event-forwarding analytics SDK that is
// not served): keeps the forwarded events in process, in the order they came.
package com.elysium.elysiumsdk

import android.os.Bundle

object IntegrationSDK {
    /** Name and parameters of one forwarded event. */
    class Event(val name: String, val params: Bundle)

    private val events = mutableListOf<Event>()

    /** Forwards the analytics event [name] with its [params]. */
    @JvmStatic
    fun logEvent(params: Bundle, name: String) {
        synchronized(events) { events.add(Event(name, Bundle(params))) }
    }

    /** The events forwarded so far. */
    @JvmStatic
    fun loggedEvents(): List<Event> = synchronized(events) { events.toList() }
}
