package com.drabenex.xmediator.core.api.entities

/** Why an HTTP request to the mediation server failed. */
sealed class HttpError {
    abstract val message: String

    /** The server answered with a non-success status. */
    data class ServerError(val code: Int, val body: String?) : HttpError() {
        override val message: String get() = "HTTP $code${body?.let { ": $it" } ?: ""}"
    }

    /** No answer: no connection, timeout, unknown host. */
    data class NetworkError(val cause: Throwable) : HttpError() {
        override val message: String get() = cause.message ?: cause.javaClass.simpleName
    }

    data class Unexpected(override val message: String) : HttpError()
}

/** Why a load reported to the app failed. */
sealed class LoadError {
    object NoFill : LoadError()
    data class RequestFailed(val httpError: HttpError) : LoadError()
    object AlreadyUsed : LoadError()
    object AppDisabled : LoadError()
    object PlacementDisabled : LoadError()

    /** Short text of the failure for logs: the HTTP error's text for a failed request, else the kind. */
    val message: String
        get() = (this as? RequestFailed)?.httpError?.message ?: javaClass.simpleName

    override fun toString(): String = javaClass.simpleName
}

/** Why a show reported to the app failed. */
sealed class ShowError {
    /** Short text of the failure for logs and events: the network's error name, else the kind. */
    val message: String?
        get() = (this as? ShowFailed)?.errorName ?: javaClass.simpleName

    data class ShowFailed(val adapterCode: Int? = null, val errorName: String? = null) : ShowError()
    object NotRequested : ShowError()
    object Loading : ShowError()
    object AlreadyUsed : ShowError()
    object NoLongerAvailable : ShowError()
    data class Capped(val ruleId: String) : ShowError()
}

/** Why an instance of a waterfall gave no ad, as reported to the server and the app. */
sealed class InstanceError {
    data class LoadFailed(val adapterCode: String? = null, val errorName: String? = null) : InstanceError()
    object InitTimeout : InstanceError()
    object Timeout : InstanceError()
    object InitializationFailed : InstanceError()
    data class InvalidConfiguration(val reason: String? = null) : InstanceError()
    object InvalidClassname : InstanceError()
    object UnsupportedType : InstanceError()
    data class Skipped(val reason: String) : InstanceError()
    object ReinitializationUnsupported : InstanceError()
    object Unexpected : InstanceError()
}
