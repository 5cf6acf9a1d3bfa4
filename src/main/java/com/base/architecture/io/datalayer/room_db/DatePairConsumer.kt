package com.base.architecture.io.datalayer.room_db

import zk.f_2

internal class DatePairConsumer(
    private val onPairReady: (Pair<f_2, f_2>) -> Unit
) : (Int, f_2, f_2) -> Unit {
    override fun invoke(range: Int, param: f_2, d2: f_2) {
        // range and param are ignored; both dates derive from d2.
        onPairReady(Pair(d2.a0(2L), d2.a0(1L)))
    }
}
