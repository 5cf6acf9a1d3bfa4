/*
 * Runs the optional dispose action when invoked, ignoring the error, and does nothing if there is
 * none.
 */
package com.base.architecture.io.datalayer.room_db

class DisposeOnCancel(private val dispose: (() -> Unit)?) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (dispose != null) {
            dispose.invoke()
        }
    }
}
