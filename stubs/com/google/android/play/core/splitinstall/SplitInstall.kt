// Stand-in for Play Feature Delivery's split install API (com.google.android.play:feature-delivery,
// not served here). The app's dynamic feature modules ship inside the program, so an install
// request completes at once: the manager records the module as installed and reports the session
// states PENDING, DOWNLOADING, DOWNLOADED, INSTALLING, INSTALLED to its listeners on the main thread.
package com.google.android.play.core.splitinstall

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object SplitInstallSessionStatus {
    const val UNKNOWN = 0
    const val PENDING = 1
    const val DOWNLOADING = 2
    const val DOWNLOADED = 3
    const val INSTALLING = 4
    const val INSTALLED = 5
    const val FAILED = 6
    const val CANCELED = 7
    const val REQUIRES_USER_CONFIRMATION = 8
    const val CANCELING = 9
}

class SplitInstallRequest private constructor(val moduleNames: List<String>) {
    class Builder internal constructor() {
        private val modules = ArrayList<String>()
        fun addModule(moduleName: String): Builder = apply { modules.add(moduleName) }
        fun build(): SplitInstallRequest = SplitInstallRequest(modules.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class SplitInstallSessionState(
    private val sessionId: Int,
    private val status: Int,
    private val bytesDownloaded: Long,
    private val totalBytes: Long,
    private val moduleNames: List<String>
) {
    fun sessionId(): Int = sessionId
    fun status(): Int = status
    fun bytesDownloaded(): Long = bytesDownloaded
    fun totalBytesToDownload(): Long = totalBytes
    fun moduleNames(): List<String> = moduleNames
}

fun interface SplitInstallStateUpdatedListener {
    fun onStateUpdate(state: SplitInstallSessionState)
}

class SplitInstallManager internal constructor() {
    private val listeners = LinkedHashSet<SplitInstallStateUpdatedListener>()
    private val handler = Handler(Looper.getMainLooper())

    val installedModules: Set<String>
        get() = synchronized(installed) { installed.toSet() }

    fun registerListener(listener: SplitInstallStateUpdatedListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun unregisterListener(listener: SplitInstallStateUpdatedListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    fun startInstall(request: SplitInstallRequest): Task<Int> {
        val sessionId = nextSession++
        val modules = request.moduleNames
        val steps = listOf(
            SplitInstallSessionStatus.PENDING,
            SplitInstallSessionStatus.DOWNLOADING,
            SplitInstallSessionStatus.DOWNLOADED,
            SplitInstallSessionStatus.INSTALLING,
            SplitInstallSessionStatus.INSTALLED
        )
        // Every session here runs straight through to INSTALLED in one main-thread post, so it
        // never reports FAILED, CANCELED or REQUIRES_USER_CONFIRMATION, all of which the real
        // service can send.
        handler.post {
            for (status in steps) {
                if (status == SplitInstallSessionStatus.INSTALLED) {
                    synchronized(installed) { installed.addAll(modules) }
                }
                // Byte counts here are fixed at 0 before DOWNLOADED and 1 from then on, out of a
                // total of 1, unlike Play Feature Delivery, which reports the module's real
                // download sizes.
                val done = if (status >= SplitInstallSessionStatus.DOWNLOADED) 1L else 0L
                val state = SplitInstallSessionState(sessionId, status, done, 1L, modules)
                synchronized(listeners) { listeners.toList() }.forEach { it.onStateUpdate(state) }
            }
        }
        return Tasks.forResult(sessionId)
    }

    companion object {
        private val installed = LinkedHashSet<String>()
        private var nextSession = 1
    }
}

object SplitInstallManagerFactory {
    @JvmStatic
    fun create(context: Context): SplitInstallManager = SplitInstallManager()
}
