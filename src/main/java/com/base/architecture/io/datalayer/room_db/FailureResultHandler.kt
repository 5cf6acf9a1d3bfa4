/*
 * Hands the shared results list to the handler on every invocation, ignoring the throwable.
 */
package com.base.architecture.io.datalayer.room_db

internal class FailureResultHandler(
    private val handler: (ArrayList<Any?>) -> Unit,
    private val results: ArrayList<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(input: Throwable?) {
        handler.invoke(results)
    }
}
