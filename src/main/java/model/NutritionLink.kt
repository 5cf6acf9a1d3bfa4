package model

/** A link card: icon, title, background colour and the page it opens. */
data class NutritionLink(val iconRes: Int, val titleRes: Int, val backgroundColor: Int, val url: String)
