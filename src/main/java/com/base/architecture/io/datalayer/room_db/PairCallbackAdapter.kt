package com.base.architecture.io.datalayer.room_db

import zk.f_2

class PairCallbackAdapter(
    private val callback: (kotlin.Pair<f_2, f_2>) -> Unit
) : (Int, f_2, f_2) -> Unit {
    /**
     * count is dropped; only the two dates reach the callback.
     */
    override fun invoke(count: Int, from: f_2, to: f_2) {
        emitRange(count, from, to)
    }

    fun emitRange(count: Int, from: f_2, to: f_2) {
        callback(Pair(from, to))
    }
}
