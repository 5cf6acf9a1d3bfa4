package com.base.architecture.io.datalayer.room_db

internal class ClearOnFailure(
    private val callback: () -> Unit,
) : (Throwable?) -> Unit {
    /**
     * Calls callback() for any input, null included; the throwable is not read.
     */
    override fun invoke(input: Throwable?) {
        callback()
    }
}
