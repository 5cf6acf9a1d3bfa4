package app.cycle3

import Gb.p_2

/**
 * Passes the callback the month range data looked up for monthStartDate.
 */
fun CallbackInvoker(callback: (List<MedicineStatsModel>) -> Unit, viewModel: CycleViewModel, monthStartDate: p_2) {
    callback(viewModel.dataLayer.getMonthRange(monthStartDate))
}
