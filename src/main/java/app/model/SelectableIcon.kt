/*
 * List item wrapping an icon resource id with a mutable selected flag.
 */
package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R

class SelectableIcon(
    val iconRes: Int,
    var selected: Boolean = false,
) : ListItem() {
    override var layoutRes: Int = R.layout.demo_list
}
