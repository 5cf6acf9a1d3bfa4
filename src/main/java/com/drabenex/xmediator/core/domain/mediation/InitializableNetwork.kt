package com.drabenex.xmediator.core.domain.mediation

import android.content.Context
import com.drabenex.xmediator.core.domain.core.Either
import java.lang.ref.WeakReference

/** A mediated network that is initialised once with its params before it serves ads. */
interface InitializableNetwork {
    suspend fun initialize(
        params: Map<String, Any?>,
        context: Context,
        activity: WeakReference<*>?,
    ): Either<Any, Unit>
}
