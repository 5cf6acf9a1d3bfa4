/*
 * Works as a completion handler: it ignores the throwable and passes the shared boolean's current
 * value to the callback.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref

class ErrorFlagHandler(
    private val callback: (Any?) -> Unit,
    private val result: Ref.BooleanRef
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        this.callback(result.element)
    }
}
