package com.drabenex.xmediator.core.api.entities

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError

/** Outcome of the SDK start, handed to the app's callback. */
sealed class InitResult {
    data class Success(val sessionId: String) : InitResult()

    sealed class Error(val errorCode: Int, val message: String) : InitResult() {
        /** The server turned the app off. */
        object AppDisabled : Error(1, "App disabled")
        /** Started again while a start was running or done. */
        object ReInit : Error(2, "Initialization called again with another app key")
        /** The init request failed. */
        object RequestFailed : Error(3, "Initialization request failed")

        override fun toString(): String = "InitResult.Error(errorCode=$errorCode, message=$message)"
    }
}

/** How one mediated network's initialisation ended. */
sealed class NetworkInitResult {
    abstract val name: String

    data class Success(override val name: String) : NetworkInitResult()
    data class Failure(override val name: String, val error: AdapterLoadError) : NetworkInitResult()

    companion object {
        fun create(name: String, result: Either<AdapterLoadError, Any?>): NetworkInitResult = when (result) {
            is Either.Success -> Success(name)
            is Either.Error -> Failure(name, result.error)
        }
    }
}

/** The networks' results of one start. */
data class MediationResult(val networks: List<NetworkInitResult>)
