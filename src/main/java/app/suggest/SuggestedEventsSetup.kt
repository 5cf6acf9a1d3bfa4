package app.suggest

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.Activity
import com.facebook.D_2
import com.facebook.internal.A_2
import com.facebook.internal.b_2
import com.facebook.internal.d0_2

// Loads the rules from the fetched app settings and starts observing resumed activities once rules are present.
object SuggestedEventsSetup {
    private val TAG = SuggestedEventsSetup::class.java.canonicalName
    private var initialized = false

    @JvmStatic
    fun scheduleInit() {
        if (CrashShieldHandler.isObjectCrashing(SuggestedEventsSetup::class.java)) {
            return
        }
        try {
            try {
                D_2.u().execute { this.initialize() }
            } catch (e: Exception) {
                d0_2.k0(TAG, e)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, SuggestedEventsSetup::class.java)
        }
    }

    @JvmStatic
    fun initialize() {
        if (CrashShieldHandler.isObjectCrashing(SuggestedEventsSetup::class.java)) {
            return
        }
        try {
            val appContext = D_2.l()
            val settingsQueryResult = b_2.f
            if (settingsQueryResult.h(appContext)) {
                return
            }
            // Load the rules from the fetched app settings.
            fetchRules()
            initialized = true
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, SuggestedEventsSetup::class.java)
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (CrashShieldHandler.isObjectCrashing(SuggestedEventsSetup::class.java)) {
            return
        }
        try {
            try {
                // Only once initialized and with rules loaded
                if (initialized && !SuggestedEventRule.registry.getRules().isEmpty()) {
                    f.e.e(activity)
                }
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, SuggestedEventsSetup::class.java)
        }
    }

    fun fetchRules() {
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return
            }
            val appContext = D_2.m()
            val settingsQueryResult = A_2.u(appContext, false)
            if (settingsQueryResult == null) {
                return
            }
            val settings = settingsQueryResult.q() ?: return
            SuggestedEventRule.registry.loadRules(settings)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }
}
