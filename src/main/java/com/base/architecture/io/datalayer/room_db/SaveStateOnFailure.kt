package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import pj.q_2

internal class SaveStateOnFailure(
    private val callback: q_2,
    private val counterRef: Ref.IntRef,
    private val firstRef: Ref.ObjectRef<Any?>,
    private val secondRef: Ref.ObjectRef<Any?>,
) : (Throwable?) -> Unit {
    /**
     * Passes the refs' values at invocation time; the throwable is never used.
     */
    override fun invoke(input: Throwable?) {
        callback.h(counterRef.element, firstRef.element, secondRef.element)
    }
}
