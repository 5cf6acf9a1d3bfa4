/*
 * Keeps consent state in volatile fields and persists only the child-directed flag, and only once
 * migrate has supplied a Preferences DataStore; until then edits are skipped and stored values
 * read as null. Construction starts a background load under the mutex. saveConsentInformation
 * records the caller's update, writes or removes the stored flag, then reloads.
 * loadConsentInformation merges the latest update with the stored flag and publishes the result
 * through both fields, and getConsentInformation reads the published value without suspending.
 */
package com.drabenex.xmediator.core.domain.consent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.cmp.CmpAutomationResult
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InMemoryConsentInformationRepository : ConsentRepository {

    /**
     * Null until the first load finishes; readers then get a default ConsentInformation.
     */
    @Volatile
    private var currentInformation: ConsentInformation? = null
    @Volatile
    private var updatedInformation: ConsentInformation? = null
    @Volatile
    private var cmpResult: CmpAutomationResult? = null
    @Volatile
    private var economicArea: String? = null
    @Volatile
    private var dataStore: DataStore<Preferences>? = null
    /**
     * Guards the initial load and each save. Mutex is not reentrant, so code inside withLock must
     * not call saveConsentInformation again. migrate, clearConsent and direct loads do not take
     * it.
     */
    private val mutex = Mutex()

    init {
        val coroutineDispatchers = CoroutineDispatchers()
        CoroutineScope(coroutineDispatchers.background).launch {
            mutex.withLock {
                // Whether the stored flag is read here depends on whether migrate has attached a
                // DataStore by the time this coroutine runs.
                currentInformation = loadConsentInformation()
            }
        }
    }

    override fun getConsentInformation(): ConsentInformation {
        return currentInformation ?: ConsentInformation()
    }

    override suspend fun saveConsentInformation(consentInfo: ConsentInformation) = mutex.withLock {
        XMediatorLogger.info(Category.initialization) { consentInfo.toLogString() }
        updatedInformation = consentInfo
        // True writes the key. False removes it rather than storing false, so later reads see
        // null. Null leaves the stored flag unchanged.
        when (consentInfo.isChildDirected) {
            true -> dataStore?.edit { preferences -> preferences[childDirectedKey] = true }
            false -> clearConsent()
            null -> Unit
        }
        // Publishes the merged view. For example, saving isChildDirected=false removes the key,
        // and the load then takes the else branch and publishes that update as is.
        currentInformation = loadConsentInformation()
    }

    override suspend fun migrate(dataStore: DataStore<Preferences>) {
        this.dataStore = dataStore
        // Replays a child-directed choice that was saved before any DataStore existed, because
        // those earlier edits were skipped.
        updatedInformation?.let { info ->
            info.isChildDirected?.let {
                when (it) {
                    true -> dataStore.edit { preferences -> preferences[childDirectedKey] = true }
                    false -> clearConsent()
                }
            }
        }
    }

    override suspend fun applyCmpResult(cmpResult: CmpAutomationResult) {
        this.cmpResult = cmpResult
    }

    override fun setConsentString(economicArea: String) {
        this.economicArea = economicArea
    }

    override fun getCmpResult(): CmpAutomationResult? {
        return cmpResult
    }

    override suspend fun clearConsent() {
        dataStore?.edit { preferences -> preferences.remove(childDirectedKey) }
    }

    override fun getConsentString(): String? {
        return economicArea
    }

    override suspend fun loadConsentInformation(): ConsentInformation {
        // With the toggle off, a default instance is returned and no field changes.
        if (!XMediatorToggles.isConsentInformationEnabled) {
            return ConsentInformation()
        }
        val update = updatedInformation

        return when {
            update == null -> {
                // first() reads only the current snapshot; the result is null when no DataStore is
                // attached or the key is absent.
                val storedChildDirectedValue = dataStore?.data?.let { ChildDirectedValueFlow(it).first() }
                ConsentInformation(
                    isChildDirected = storedChildDirectedValue,
                ).also {
                    // Storing the result means the next load takes the else branch if a flag was
                    // found, or the middle branch if it is still null.
                    updatedInformation = it
                    currentInformation = it
                }
            }
            update.isChildDirected == null -> {
                // Example: update (hasUserConsent=true, doNotSell=false, isChildDirected=null)
                // with stored true gives (true, false, true).
                val storedChildDirectedBoolean = dataStore?.data?.let { ChildDirectedBooleanFlow(it).first() }
                ConsentInformation(
                    hasUserConsent = update.hasUserConsent,
                    doNotSell = update.doNotSell,
                    isChildDirected = storedChildDirectedBoolean,
                ).also {
                    updatedInformation = it
                    currentInformation = it
                }
            }
            else -> {
                currentInformation = update
                update
            }
        }
    }

    private fun ConsentInformation.toLogString(): String = "Consent: $this"

    companion object {
        /**
         * The only preference this repository reads or writes.
         */
        internal val childDirectedKey =
            booleanPreferencesKey("consent_information_is_child_directed")
    }
}
