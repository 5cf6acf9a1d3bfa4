/*
 * Holds two image integers, a title and a description that defaults to empty.
 */
package app.model

data class RecommendationsModel (
    val bgImg : Int,
    val srcImg : Int,
    val title : String,
    val desc: String = ""
)
