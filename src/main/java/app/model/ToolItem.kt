/*
 * Describes a tool entry; only selected is mutable, and as a plain class it compares by reference.
 */
package app.model

class ToolItem(
    val title: String,
    val id: Int,
    val order: Int,
    val colorRes: Int,
    var selected: Boolean = false,
    val icon: String
)
