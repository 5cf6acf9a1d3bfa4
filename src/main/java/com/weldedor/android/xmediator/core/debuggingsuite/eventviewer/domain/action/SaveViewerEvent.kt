/*
 * A bounded in-memory log. Execute stamps each event with now() and appends it, and all returns a
 * copy. One mutex orders both, so events keep their arrival order.
 */
package com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.action

import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.EventPayload
import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.ViewerEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Keeps the latest events for the event viewer (at most [capacity], oldest dropped first). */
class SaveViewerEvent(private val capacity: Int = 500, private val now: () -> Long = System::currentTimeMillis) {
    private val mutex = Mutex()
    private val events = ArrayDeque<ViewerEvent>()

    suspend fun execute(sessionId: String?, instanceId: String?, eventType: ViewerEvent.Type, eventPayload: EventPayload) {
        mutex.withLock {
            events.addLast(ViewerEvent(sessionId, instanceId, eventType, eventPayload, now()))
            // With the default capacity of 500, the 501st event removes the oldest, leaving 500.
            while (events.size > capacity) events.removeFirst()
        }
    }

    /**
     * The copy is taken under the lock, so callers can read it while new events arrive.
     */
    suspend fun all(): List<ViewerEvent> = mutex.withLock { events.toList() }
}
