package model

/** A course: its card, reading time and the lines of its detail page. */
data class ArticleItem2(
    val title: String,
    val cardBackground: Int,
    val titleRes: Int,
    val readingTime: Int,
    val heroImage: Int,
    val smallIcon: Int,
    val articlesItems: ArrayList<ArticleItem>
)
