/*
 * Works as a completion handler: it ignores the throwable and forwards whatever the shared object
 * reference holds when called.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref

class ErrorResultHandler(
    private val callback: (Any?) -> Unit,
    private val result: Ref.ObjectRef<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        this.callback(result.element)
    }
}
