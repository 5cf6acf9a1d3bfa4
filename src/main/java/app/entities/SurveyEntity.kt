package app.entities

import app.model.SurveyQuestion

/**
 * questions holds the survey's questions; currentQuestion defaults to 0 unless supplied.
 */
data class SurveyEntity(
    @get:JvmName("getSurveyId")
    val id: Int = 0,
    var survey: String,
    val surveyDate: String,
    var surveyTitle: String,
    var currentQuestion: Int = 0,
    val questions: ArrayList<SurveyQuestion>,
)
