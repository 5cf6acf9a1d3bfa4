package app.entities

/**
 * questions holds Int values; currentQuestion defaults to 0 unless supplied.
 */
data class SurveyEntity(
    val id: Int = 0,
    var survey: String,
    val surveyDate: String,
    var surveyTitle: String,
    var currentQuestion: Int = 0,
    val questions: ArrayList<Int>,
)
