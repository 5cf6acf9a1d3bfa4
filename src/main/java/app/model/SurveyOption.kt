/*
 * Holds one survey answer's label and its impact value, which starts at zero.
 */
package app.model

data class SurveyOption(
    val optionTitle: String,
    var impactValue: Float = 0f,
)
