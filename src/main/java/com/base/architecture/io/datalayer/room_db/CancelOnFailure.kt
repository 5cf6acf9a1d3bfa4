package com.base.architecture.io.datalayer.room_db

import pj.a_2

internal class CancelOnFailure(
    private val callback: a_2,
) : (Throwable?) -> Unit {
    /**
     * Calls b() whether input is null or not; the throwable is unused.
     */
    override fun invoke(input: Throwable?) {
        callback.b()
    }
}
