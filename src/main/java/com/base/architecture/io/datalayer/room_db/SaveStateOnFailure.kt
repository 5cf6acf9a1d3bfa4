package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref

/**
 * Failure handler that ignores the throwable and forwards the counter and both object references
 * to the callback.
 */
internal class SaveStateOnFailure(
    private val callback: (Int, Any?, Any?) -> Unit,
    private val counterRef: Ref.IntRef,
    private val firstRef: Ref.ObjectRef<Any?>,
    private val secondRef: Ref.ObjectRef<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(input: Throwable?) {
        // Values are read when invoked, not when constructed.
        callback(counterRef.element, firstRef.element, secondRef.element)
    }
}
