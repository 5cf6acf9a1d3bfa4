package model

/** A line of a course or article: optional heading and description strings and a view type. */
data class ArticleItem(val titleRes: Int?, val descriptionRes: Int?, val type: Int)
