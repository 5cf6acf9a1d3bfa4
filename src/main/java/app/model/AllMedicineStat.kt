/*
 * Holds one medicine's name, icon resource and a mutable, untyped per-day list.
 */
package app.model

data class AllMedicineStat(
    val medicineName: String,
    val medicineIcon: Int,
    var allDayList: ArrayList<Any>
)
