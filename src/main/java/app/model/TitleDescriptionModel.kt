/*
 * Holds a title and description with two optional integer values beside them.
 */
package app.model

class TitleDescriptionModel(
    val title: String,
    val description: String,
    val primaryValue: Int?,
    val secondaryValue: Int?,
)
