/*
 * Contract for consent state: it keeps the last CMP automation result and an economic-area string,
 * and saves and loads ConsentInformation. A Preferences DataStore is attached through migrate, and
 * the suspending members may read or write it.
 */
package com.drabenex.xmediator.core.domain.consent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.cmp.CmpAutomationResult

internal interface ConsentRepository {

    suspend fun applyCmpResult(cmpResult: CmpAutomationResult)

    fun setConsentString(economicArea: String)

    fun getConsentString(): String?

    fun getCmpResult(): CmpAutomationResult?

    fun getConsentInformation(): ConsentInformation

    suspend fun saveConsentInformation(consentInfo: ConsentInformation)

    suspend fun clearConsent()

    suspend fun migrate(dataStore: DataStore<Preferences>)

    suspend fun loadConsentInformation(): ConsentInformation
}
