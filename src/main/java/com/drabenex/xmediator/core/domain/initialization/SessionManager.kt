package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.initialization.session.Session
import com.drabenex.xmediator.core.domain.initialization.session.SessionFactory
import java.util.concurrent.CopyOnWriteArrayList

/** Told when a new session starts. */
fun interface SessionChangeObserver {
    fun onSessionChanged()
}

/**
 * Holds the SDK session of the app key: a new session starts at creation and whenever the app
 * was away (no [touch]) longer than [sessionTimeout]; observers are told of each new session.
 */
class SessionManager(
    private val sessionFactory: SessionFactory,
    val clock: Clock = WallClock(),
) {
    /** The app key the SDK was started with. */
    var appKey: String = ""

    /** How long the app may be away before the next use starts a new session (milliseconds). */
    var sessionTimeout: Long = DEFAULT_SESSION_TIMEOUT

    /** The longest a session may last before it is restarted. */
    var maxSessionDuration: Long = DEFAULT_MAX_SESSION_DURATION

    val sessionChangeObservers: MutableList<SessionChangeObserver> = CopyOnWriteArrayList()

    /** The observers under the name some callers use. */
    val observers: MutableList<SessionChangeObserver> get() = sessionChangeObservers

    @Volatile
    var session: Session = newSession()
        private set

    @Volatile
    private var lastActivity: Long = clock.currentMillis()

    fun addSessionChangeObserver(observer: SessionChangeObserver) {
        sessionChangeObservers.add(observer)
    }

    fun addGlobalSessionChangeListener(observer: SessionChangeObserver) = addSessionChangeObserver(observer)

    /** The current session, after starting a new one if the old one timed out. */
    fun currentSession(): Session {
        val now = clock.currentMillis()
        if (now - lastActivity > sessionTimeout || now - session.startDate > maxSessionDuration) restartSession()
        lastActivity = now
        return session
    }

    /** Marks the app as in use now. */
    fun touch() {
        lastActivity = clock.currentMillis()
    }

    fun restartSession() {
        session = newSession()
        lastActivity = clock.currentMillis()
        sessionChangeObservers.forEach { it.onSessionChanged() }
    }

    private fun newSession(): Session = Session(sessionFactory.uuidGenerator.generate(), clock.currentMillis())

    companion object {
        const val DEFAULT_SESSION_TIMEOUT = 30 * 60 * 1000L
        const val DEFAULT_MAX_SESSION_DURATION = 24 * 60 * 60 * 1000L
    }
}
