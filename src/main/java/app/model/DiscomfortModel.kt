/*
 * Describes one selectable discomfort option with its colors, icon and selection flag.
 */
package app.model

data class DiscomfortModel(
    val title: String,
    val bgSelected: Int,
    val textColor: Int,
    var isSelected: Boolean = false,
    val icon: String
)
