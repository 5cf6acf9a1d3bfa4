/*
 * List item holding a count and an offset, which default to ten and zero.
 */
package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R

class RangeItem(
    val count: Int = 10,
    val offset: Int = 0,
) : ListItem() {
    override var layoutRes: Int = R.layout.demo_list
}
