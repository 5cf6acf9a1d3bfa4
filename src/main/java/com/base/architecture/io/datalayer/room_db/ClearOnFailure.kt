package com.base.architecture.io.datalayer.room_db

import pj.a_2

internal class ClearOnFailure(
    private val callback: a_2,
) : (Throwable?) -> Unit {
    /**
     * Calls b() for any input, null included; the throwable is not read.
     */
    override fun invoke(input: Throwable?) {
        callback.b()
    }
}
