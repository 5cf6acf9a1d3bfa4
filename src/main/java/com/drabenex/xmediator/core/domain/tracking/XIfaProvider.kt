package com.drabenex.xmediator.core.domain.tracking

/** The SDK's own install id (xifa) sent in the request headers and logged at init. */
interface XIfaProvider {
    suspend fun fetchXifa(): String
}
