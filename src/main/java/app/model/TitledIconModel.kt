/*
 * Holds a title and count with optional start and end icon resources.
 */
package app.model

class TitledIconModel(
val startIcon: Int?,
val endIcon: Int?,
val title: String,
val count: Int)
