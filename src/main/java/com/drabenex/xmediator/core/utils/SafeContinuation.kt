package com.drabenex.xmediator.core.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * A continuation that a callback may resume more than once: only the first value is taken, later
 * ones (late or repeated network callbacks) are dropped.
 */
class SafeContinuation<T>(private val continuation: CancellableContinuation<T>) {
    private val resumed = AtomicBoolean(false)

    fun resume(value: T) {
        if (resumed.compareAndSet(false, true) && continuation.isActive) continuation.resume(value)
    }

    val isResumed: Boolean get() = resumed.get()
}

/** Runs [block] on [context] and suspends until it resumes the continuation it is given. */
suspend fun <T> wrapCallback(context: CoroutineContext, block: (SafeContinuation<T>) -> Unit): T =
    withContext(context) {
        suspendCancellableCoroutine { continuation -> block(SafeContinuation(continuation)) }
    }

/** The same, for callbacks that give either a result or an error. */
@JvmName("wrapCallbackPair")
suspend fun <A, B> wrapCallback(
    context: CoroutineContext,
    block: (SafeContinuation<Pair<A?, B?>>) -> Unit,
): Pair<A?, B?> = wrapCallback<Pair<A?, B?>>(context, block)

/** Runs [block] on this context (e.g. the main dispatcher). */
@JvmName("wrapCallbackOn")
suspend fun <T> CoroutineContext.wrapCallback(block: (SafeContinuation<T>) -> Unit): T =
    wrapCallback(this, block)
