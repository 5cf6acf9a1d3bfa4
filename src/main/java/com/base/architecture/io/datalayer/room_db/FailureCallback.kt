/*
 * Callback that ignores its throwable and passes the held list to step.
 */
package com.base.architecture.io.datalayer.room_db

internal class FailureCallback(
    private val step: (ArrayList<Any>) -> Unit,
    private val list: ArrayList<Any>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        step(list)
    }
}
