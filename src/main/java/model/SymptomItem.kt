package model

/** A line of a card's detail page: type 1 = heading, 2 = text, 3 = bullet. */
data class SymptomItem(val text: String, val type: Int, val hasDivider: Boolean = false)
