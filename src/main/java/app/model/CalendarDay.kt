/*
 * Holds one calendar day's date values and mutable cycle phase. It is shown as a list item through
 * the shared demo_list layout.
 */
package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R
import app.enums.CyclePhase
import org.threeten.bp.LocalDate

class CalendarDay(
    val day: String,
    val localDate: LocalDate,
    var dayType: CyclePhase,
    val dayOfCycle: Int,
    val dayOfMonth: Int,
) : ListItem() {
    override var layoutRes: Int = R.layout.demo_list
}
