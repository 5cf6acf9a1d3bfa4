/*
 * List item holding one scale value with a mutable selected flag.
 */
package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R

class ScaleItem(
    val scale: Float,
    var selected: Boolean = false,
) : ListItem() {
    override var layoutRes: Int = R.layout.demo_list
}
