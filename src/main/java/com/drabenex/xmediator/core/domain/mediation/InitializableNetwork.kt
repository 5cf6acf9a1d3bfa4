package com.drabenex.xmediator.core.domain.mediation

import android.content.Context
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.success
import java.lang.ref.WeakReference

/** A mediated network that is initialised once with its params before it serves ads. */
interface InitializableNetwork {
    suspend fun initialize(
        params: Map<String, Any?>,
        context: Context,
        activity: WeakReference<*>?,
    ): Either<Any, Unit>

    /** Whether the network's SDK is already set up for these params; networks that cannot tell answer false. */
    suspend fun isInitialized(
        params: Map<String, Any?>,
        context: Context,
    ): Either<Any, Any> = success(false)
}
