package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref

/**
 * Failure handler that ignores the throwable and passes the current values of five shared
 * references to the callback.
 */
internal class FailureReporter(
    private val callback: (Int, Int, Int, Int, Any?) -> Unit,
    private val firstRef: Ref.IntRef,
    private val secondRef: Ref.IntRef,
    private val thirdRef: Ref.IntRef,
    private val fourthRef: Ref.IntRef,
    private val fifthRef: Ref.ObjectRef<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(input: Throwable?) {
        // Values are read at invocation time, so later updates to the references are what the
        // callback receives.
        callback(firstRef.element, secondRef.element, thirdRef.element, fourthRef.element, fifthRef.element)
    }
}
