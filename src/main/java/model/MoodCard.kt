package model

/**
 * A card of the content catalog (symptom, mood, discharge, breast note): a title, a subtitle
 * (empty for plain symptom cards) and an icon. Cards with details open a detail view.
 */
data class MoodCard(
    val title: String,
    val subtitle: String,
    val imageRes: Int,
    val details: ArrayList<SymptomItem> = ArrayList()
)
