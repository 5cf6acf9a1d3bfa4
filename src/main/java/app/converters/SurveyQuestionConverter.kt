/*
 * Lets Room store SurveyQuestion lists as Gson JSON. When parsing, any exception, such as from
 * malformed JSON, yields an empty list, so reads never throw.
 */
package app.converters

import androidx.room.TypeConverter
import app.model.SurveyQuestion
import com.google.gson.Gson

class SurveyQuestionConverter {

    @TypeConverter
    fun questionListToJson(list: ArrayList<SurveyQuestion>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun parseQuestionList(json: String): ArrayList<SurveyQuestion> {
        return try {
            val questions = Gson().fromJson(json, Array<SurveyQuestion>::class.java).toList()
            ArrayList(questions.ifEmpty { arrayListOf() })
        } catch (e: Exception) {
            ArrayList()
        }
    }
}
