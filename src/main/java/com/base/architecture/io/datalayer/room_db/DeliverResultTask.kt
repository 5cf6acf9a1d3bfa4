/*
 * Loads the repository's month range for the query month and passes it to the callback.
 */
package com.base.architecture.io.datalayer.room_db

import app.cycle3.CycleViewModel
import org.threeten.bp.YearMonth

internal class DeliverResultTask(
    private val callback: (Any?) -> Unit,
    private val viewModel: CycleViewModel,
    private val query: YearMonth,
) {
    suspend fun run() {
        callback.invoke(viewModel.repository.getMonthRange(query))
    }
}
