/*
 * Reads consent values from the app's default SharedPreferences file and passes them on to
 * ConsentObserver instances. It keeps its own atomic copy of each value. setAndUpdateLastValues
 * fills those copies on the given scope and replays the non-default ones to a single observer.
 * Once init has registered this object, onSharedPreferenceChanged updates one copy per known key
 * and notifies every listener. A null key resets all four values to their defaults and notifies
 * them all.
 */
package com.drabenex.xmediator.consent.infrastructure

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.drabenex.xmediator.consent.ConsentChangeListener
import com.drabenex.xmediator.consent.domain.ConsentObserver
import com.drabenex.xmediator.consent.domain.ConsentReader
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

private const val IABTCF_TCSTRING_KEY = "IABTCF_TCString"
private const val IABTCF_ADDTLCONSENT_KEY = "IABTCF_AddtlConsent"
private const val IABTCF_GDPRAPPLIES_KEY = "IABTCF_gdprApplies"
private const val IABUSPRIVACY_KEY = "IABUSPrivacy_String"

internal class DefaultConsentReader(
    private val context: Application,
    private val coroutineScope: CoroutineScope
) : ConsentReader, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Listeners are notified in insertion order; ConsentResolver adds its observer here.
     */
    internal val listeners = mutableListOf<ConsentObserver>()
    private val tcString = AtomicReference<String?>(null)
    private val addtlString = AtomicReference<String?>(null)
    private val gdprApplies = AtomicInteger(-1)
    private val uspString = AtomicReference<String?>(null)

    /**
     * Opened on first use, by whichever comes first: init or the coroutine from
     * setAndUpdateLastValues.
     */
    private val preferences = lazy {
        // Android names the default shared preferences file packageName plus "_preferences", so
        // the consent keys are looked up there.
        context.applicationContext.getSharedPreferences(
            "${context.applicationContext.packageName}_preferences",
            Context.MODE_PRIVATE
        )
    }

    override fun init() {
        XMediatorLogger.debug(Category.consent) { initLogMessage() }
        // Only changes made after this call reach onSharedPreferenceChanged; values already stored
        // come from setAndUpdateLastValues.
        preferences.value.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Any key other than the four consent keys or null is ignored.
        when (key) {
            IABTCF_TCSTRING_KEY -> {
                readPreferenceString(sharedPreferences, key) {
                    notifyTCString(it)
                }
            }

            IABTCF_ADDTLCONSENT_KEY -> {
                readPreferenceString(sharedPreferences, key) {
                    notifyAddtlString(it)
                }
            }

            IABTCF_GDPRAPPLIES_KEY -> {
                // A missing key reads as -1, the same default used everywhere else here.
                val value = sharedPreferences.getInt(key, -1)
                XMediatorLogger.debug(Category.consent) { gdprKeyChangedMessage(key, value) }
                gdprApplies.set(value)

                listeners.forEach {
                    it.onGdprAppliesChanged(value)
                }
            }

            IABUSPRIVACY_KEY -> {
                readPreferenceString(sharedPreferences, key) {
                    notifyUspString(it)
                }
            }

            // A null key means the preferences were cleared
            null -> {
                // All four copies are reset before any listener is called. Each listener then gets
                // all four callbacks in turn, and for ConsentChangeListener the TC and AC
                // callbacks also clear its decoders.
                XMediatorLogger.debug(Category.consent) { clearedLogMessage() }
                tcString.set(null)
                gdprApplies.set(-1)
                uspString.set(null)
                addtlString.set(null)

                listeners.forEach {
                    it.onTcStringChanged(null)
                    it.onGdprAppliesChanged(-1)
                    it.onUspStringChanged(null)
                    it.onAddtlStringChanged(null)
                }
            }
        }
    }

    private fun readPreferenceString(
        sharedPreferences: SharedPreferences,
        key: String?,
        callback: (String?) -> Unit
    ) {
        // A missing key gives null, and that null is passed on, so removing a key clears the value
        // downstream.
        val value = sharedPreferences.getString(key, null)
        XMediatorLogger.debug(Category.consent) { stringKeyChangedMessage(key, value) }

        callback(value)
    }

    private fun notifyTCString(newString: String?) {
        tcString.set(newString)

        listeners.forEach {
            it.onTcStringChanged(newString)
        }
    }

    private fun notifyAddtlString(newString: String?) {
        addtlString.set(newString)
        listeners.forEach {
            it.onAddtlStringChanged(newString)
        }
    }

    private fun notifyUspString(newString: String?) {
        uspString.set(newString)
        listeners.forEach {
            it.onUspStringChanged(newString)
        }
    }

    // Loads the stored consent values on the given scope and reports them to the observer
    fun setAndUpdateLastValues(observer: ConsentChangeListener) {
        // The reads run inside the coroutine, so the caller is not blocked opening the file. Only
        // the given observer is told, not the listener list.
        coroutineScope.launch {
            tcString.set(preferences.value.getString(IABTCF_TCSTRING_KEY, null))
            addtlString.set(preferences.value.getString(IABTCF_ADDTLCONSENT_KEY, null))
            uspString.set(preferences.value.getString(IABUSPRIVACY_KEY, null))
            gdprApplies.set(preferences.value.getInt(IABTCF_GDPRAPPLIES_KEY, -1))

            notifyLastValues(observer)
        }
    }

    /**
     * Reports only values that differ from their defaults. Null strings and a gdprApplies of -1
     * are skipped. Example: a stored TC string and gdprApplies 1, with nothing else stored, gives
     * two calls: onTcStringChanged, then onGdprAppliesChanged.
     */
    fun notifyLastValues(observer: ConsentChangeListener) {
        tcString.get()?.also { tc ->
            XMediatorLogger.debug(Category.consent) { tcStringLogMessage(tc) }
            observer.onTcStringChanged(tc)
        }

        addtlString.get()?.also { addtl ->
            XMediatorLogger.debug(Category.consent) { acStringLogMessage(addtl) }
            observer.onAddtlStringChanged(addtl)
        }

        uspString.get()?.also { usp ->
            XMediatorLogger.debug(Category.consent) { uspLogMessage(usp) }
            observer.onUspStringChanged(usp)
        }

        gdprApplies.get().also { gdpr ->
            if (gdpr != -1) {
                observer.onGdprAppliesChanged(gdpr)
            }
        }
    }

    private fun initLogMessage() = "DefaultConsentReader init"

    private fun gdprKeyChangedMessage(key: String?, value: Int) =
        "Key Changed: $key with value: $value"

    private fun stringKeyChangedMessage(
        key: String?,
        value: String?
    ) =
        "Key Changed: $key with value: $value"

    private fun clearedLogMessage() = "Shared Preferences cleared"

    private fun tcStringLogMessage(it: String) = "Inform last TCString: $it"

    private fun acStringLogMessage(it: String) = "Inform last ACString: $it"

    private fun uspLogMessage(it: String) = "Inform last USPrivacy: $it"
}
