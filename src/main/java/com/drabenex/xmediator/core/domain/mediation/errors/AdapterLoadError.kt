/*
 * Names the ways a network adapter's load or init can fail and turns each one into the
 * server-facing InstanceError. Only RequestFailed carries data; every other load error is a
 * singleton object, and AdapterLoadErrorMapper's exhaustive when over the sealed class means a new
 * subclass cannot compile until it gets its own branch.
 */
package com.drabenex.xmediator.core.domain.mediation.errors

import com.drabenex.xmediator.core.api.entities.InstanceError

/** Why a network adapter could not load (or initialise). */
sealed class AdapterLoadError {
    /**
     * Defaults to the class's simple name, so InvalidConfiguration.message is
     * "InvalidConfiguration"; RequestFailed overrides it with its own nullable message.
     */
    open val message: String? get() = javaClass.simpleName

    /** The network answered with an error (no fill, network error, ...). */
    data class RequestFailed(
        val code: Int? = null,
        val reason: String? = null,
        override val message: String? = null,
        val rawError: String? = null,
    ) : AdapterLoadError()

    object InvalidConfiguration : AdapterLoadError()
    object UnsupportedType : AdapterLoadError()
    object Initialization : AdapterLoadError()
    object ReInitialization : AdapterLoadError()
    object InitTimeout : AdapterLoadError()
    object Timeout : AdapterLoadError()
    object Unexpected : AdapterLoadError()

    /**
     * RequestFailed prints its four fields; every object prints only its simple name, e.g. Timeout
     * prints "Timeout".
     */
    override fun toString(): String = when (this) {
        is RequestFailed -> "RequestFailed(code=$code, reason=$reason, message=$message, rawError=$rawError)"
        else -> javaClass.simpleName
    }
}

/** Why a network adapter could not show its ad. */
sealed class AdapterShowError {
    data class ShowFailed(val adapterCode: Int? = null, val errorName: String? = null) : AdapterShowError()
}

/** The server-facing error of an adapter's load error. */
fun AdapterLoadError.mapInstanceError(): InstanceError = AdapterLoadErrorMapper.toInstanceError(this)

object AdapterLoadErrorMapper {
    // The code is turned into a string, so RequestFailed(code = 204, reason = "no fill") becomes
    // LoadFailed("204", "no fill"); a null code stays null.
    fun toInstanceError(error: AdapterLoadError): InstanceError = when (error) {
        is AdapterLoadError.RequestFailed -> InstanceError.LoadFailed(error.code?.toString(), error.reason)
        AdapterLoadError.InvalidConfiguration -> InstanceError.InvalidConfiguration(error.message)
        AdapterLoadError.UnsupportedType -> InstanceError.UnsupportedType
        AdapterLoadError.Initialization -> InstanceError.InitializationFailed
        AdapterLoadError.ReInitialization -> InstanceError.ReinitializationUnsupported
        AdapterLoadError.InitTimeout -> InstanceError.InitTimeout
        AdapterLoadError.Timeout -> InstanceError.Timeout
        AdapterLoadError.Unexpected -> InstanceError.Unexpected
    }
}
