package app.model

/** A late-period insight card: title, text, minutes to read, list image and detail image. */
data class LateInsight(
    val titleRes: Int,
    val descriptionRes: Int,
    val readTime: Int,
    val imageRes: Int,
    val detailImageRes: Int
)
