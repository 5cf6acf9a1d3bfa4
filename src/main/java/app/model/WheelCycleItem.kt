package app.model

import app.enums.CyclePhase
import org.threeten.bp.LocalDate

data class WheelCycleItem(
    var currentCycle: CyclePhase,
    var pregnancy: Boolean = false,
    var cDate: LocalDate? = null,
    var selected: Boolean = false,
    var startCycle: Boolean =false,
    var endCycle: Boolean =false

) {
    override fun toString(): String {
        return "ListItemWheelCycle(currentCycle=$currentCycle, isPregnancy=$pregnancy, cDate=$cDate, isSelected=$selected, startCycle=$startCycle, endCycle=$endCycle)"
    }
}
