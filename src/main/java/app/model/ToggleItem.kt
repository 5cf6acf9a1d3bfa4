/*
 * List item pairing an id and a title with a mutable selection flag.
 */
package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R

class ToggleItem(
    val itemId: Int,
    val title: String,
    var isSelected: Boolean = false,
) : ListItem() {
    override var layoutRes: Int = R.layout.demo_list
}
