package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R

/** A period or cycle length row: its days, which of the two it is, and whether it is normal. */
class CycleDetail(
    val days: Int,
    val isPeriod: Boolean,
    val isNormal: Boolean
) : ListItem() {
    override var layoutRes: Int = R.layout.item_cycle_detail_new
}
