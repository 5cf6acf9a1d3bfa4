package com.base.architecture.io.datalayer.room_db

internal class CancelOnFailure(
    private val callback: () -> Unit,
) : (Throwable?) -> Unit {
    /**
     * Calls callback() whether input is null or not; the throwable is unused.
     */
    override fun invoke(input: Throwable?) {
        callback()
    }
}
