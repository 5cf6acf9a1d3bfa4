package app.topics

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object TopicsManager {

    private val className = TopicsManager::class.java.toString()

    /**
     * The pool is created on first access only.
     */
    private val executor: ExecutorService by
    lazy {
        Executors.newCachedThreadPool()
    }
    /**
     * Set only by markInitialized; nothing here resets it to false.
     */
    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun markInitialized() {
        // Returns before setting the flag when CrashShieldHandler.isObjectCrashing is true for
        // this class, so the flag may stay false.
        if (CrashShieldHandler.isObjectCrashing(TopicsManager::class.java)) return
        try {
            initialized.set(true)
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, TopicsManager::class.java)
        }
    }

}
