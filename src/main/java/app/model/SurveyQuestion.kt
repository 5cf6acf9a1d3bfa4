/*
 * Holds a question with its options, and selectedOption starts at -1, which is no index of
 * options.
 */
package app.model

data class SurveyQuestion(
    var questionTitle: String,
    var selectedOption: Int = -1,
    val options: ArrayList<SurveyOption>
)
