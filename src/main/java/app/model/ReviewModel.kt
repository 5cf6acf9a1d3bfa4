/*
 * Holds a reviewer's name, an integer avatar reference and the review text.
 */
package app.model

data class ReviewModel(
    val reviewerName : String,
    val reviewerAvatar : Int,
    val reviewContent : String
)
