/*
 * Decides whether ad consent is in place by reading a consent status string from a
 * PreferencesStore that is created on first use and kept for later calls.
 */
package app.ads

import android.content.Context
import app.logs.logMessage
import app.logs.logTagged
import com.base.architecture.io.manager.PreferencesStore
import java.util.concurrent.atomic.AtomicBoolean

object ConsentHelper {
    var consentGiven = false
    var consentManager: PreferencesStore? = null
    var consentDebugTag = "0"


    val consentRequested = AtomicBoolean(false)

    /**
     * Returns true only for "consentObtained" and "consentNotRequired", and false for any other
     * status.
     */
    fun hasConsent(context: Context): Boolean {
        logMessage("consent ${getConsentManager(context).consentStatus}", 222)
        logMessage("consent1 $consentDebugTag", 222)
        when (getConsentManager(context).consentStatus) {
            "consentObtained" -> {
                return true
            }

            "consentNotRequired" -> {
                return true
            }

            else -> return false
        }
    }

    /**
     * Later calls reuse the first store, whatever context they pass.
     */
    fun getConsentManager(context: Context): PreferencesStore {
        var manager = consentManager
        if (manager == null) {
            manager = PreferencesStore(context)
            consentManager = manager
        }
        return manager
    }

    fun consentLog(msg: String) {
        logTagged("consentLog", msg)
    }
}
