package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R
import app.enums.DoseState
import org.threeten.bp.LocalTime

class DemoItem( val start :Int=10,
                val end:Int=0,
                var medicineState: DoseState =DoseState.STATE_PENDING,
                var count:Int=1,
                var enabled:Boolean=false
) : ListItem() {

    val range: LocalTime
        get() = LocalTime.of(start, end)
    /** The map form parseStateRecords reads back (keys a..e: hour, minute, state, count, ticked). */
    override fun toString(): String = "{a=$start, b=$end, c=${medicineState.name}, d=$count, e=$enabled}"

    override fun getLayoutId(): Int {
        return R.layout.demo_list
    }
}
