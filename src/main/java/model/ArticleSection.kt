package model

/** An insight article: key, card colour, title, reading time, card and header images, lines. */
data class ArticleSection(
    val key: String,
    val colorRes: Int,
    val titleRes: Int,
    val readingTime: Int,
    val cardImage: Int,
    val detailImage: Int,
    val items: ArrayList<ArticleItem>
)
