/*
 * Runs the callback on every invocation; the throwable is never read.
 */
package com.base.architecture.io.datalayer.room_db

internal class ResetStateOnFailure(
    private val callback: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(input: Throwable?) {
        callback()
    }
}
