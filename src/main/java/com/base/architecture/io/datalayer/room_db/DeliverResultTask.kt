package com.base.architecture.io.datalayer.room_db

import zk.p_2

internal class DeliverResultTask(
    private val callback: (Any?) -> Unit,
    private val viewModel: DatabaseViewModel,
    private val query: p_2,
) {
    suspend fun run() {
        // The callback runs only after the query returns; if the query throws, it is never called.
        callback.invoke(viewModel.getRepository().queryCycles(query))
    }
}
