/*
 * Passes the repository's date range for the given month directly to the callback.
 */
package app.cycle3

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

fun CallbackInvoker(callback: (Pair<LocalDate?, LocalDate?>) -> Unit, viewModel: CycleViewModel, monthStartDate: YearMonth) {
    callback(viewModel.repository.getMonthRange(monthStartDate))
}
