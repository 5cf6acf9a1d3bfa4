package com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationResponse

/**
 * What the debugging suite shows about the SDK's start: the app, the init request sent and the
 * init result (the server's configuration or the error). The initializer fills it while it runs.
 */
internal class DebuggingSuiteRepository {

    @Volatile
    var dataStore: DataStore<Preferences>? = null
        private set

    @Volatile
    var initializationRequest: InitializationRequest? = null
        private set

    @Volatile
    var appDetails: AppDetails? = null
        private set

    @Volatile
    var initializationResult: Either<InitResult.Error, InitializationResponse>? = null
        private set

    fun setDataStore(dataStore: DataStore<Preferences>) {
        this.dataStore = dataStore
    }

    fun setInitializationRequest(request: InitializationRequest) {
        initializationRequest = request
    }

    fun setAppDetails(appDetails: AppDetails) {
        this.appDetails = appDetails
    }

    fun setInitializationResult(result: Either<InitResult.Error, InitializationResponse>) {
        initializationResult = result
    }

    /** One line per item held, as the suite lists them. */
    fun summary(): String = buildString {
        appendLine("App: $appDetails")
        appendLine("Init request: $initializationRequest")
        append(
            when (val result = initializationResult) {
                is Either.Success -> "Init: success, session ${result.value.sessionId}, networks ${result.value.networks.map { it.name }}"
                is Either.Error -> "Init: failed, ${result.error}"
                null -> "Init: not finished"
            }
        )
    }
}
