package com.base.architecture.io.datalayer.room_db

import pj.a_2

internal class ResetStateOnFailure(
    private val callback: a_2,
) : (Throwable?) -> Unit {
    override fun invoke(input: Throwable?) {
        callback.b()
    }
}
