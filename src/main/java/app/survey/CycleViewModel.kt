/*
 * Steps through the survey held in MediaDataSource. The view model edits the current survey's
 * selected options and question index in place, then posts that same object to liveTest so
 * observers redraw. resetTest replaces the survey with one chosen by the name stored in
 * ShareHelper.
 */
package app.survey

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.entities.SurveyEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CycleViewModel @Inject constructor(private val repository: MediaDataSource) : ViewModel() {
    private val liveTest = MutableLiveData(repository.getCurrentTest())

    fun attachContext(context: Context) = repository.attachContext(context)

    fun getLiveTest() = liveTest

    fun getCurrentTest() = repository.getCurrentTest()

    fun resetTest(finalTest: SurveyEntity? = null) {

        // An explicit finalTest wins; otherwise "pregnancyTest1" builds the pregnancy survey and
        // any other name builds the ovulation survey.
        val test = finalTest ?: when (ShareHelper.getTestName()) {

            "ovulationaryTest" -> repository.createOvulationaryTest()
            "pregnancyTest1" -> repository.createPregnancyTest()
            else -> repository.createOvulationaryTest()
        }


        repository.setCurrentTest(test)
        liveTest.postValue(repository.getCurrentTest())
    }


    /**
     * Writes optionNum into the question at currentQuestion, so the choice is still there when the
     * user moves back to that question.
     */
    fun selectOption(optionNum: Int) {
        val currentTest = repository.getCurrentTest()
        val currentQuestion = currentTest.questions[currentTest.currentQuestion]
        currentQuestion.selectedOption = optionNum
        /**
         * Notify observers of the updated test
         */
        liveTest.postValue(repository.getCurrentTest())
    }

    /**
     * Moving forward needs an answer (selectedOption not -1), otherwise callBack gets false.
     * callBack gets true for a forward step past the last question or a backward step from the
     * first; with 10 questions that is forward at index 9 or backward at index 0.
     */
    fun moveQuestion(add: Boolean = true, callBack: (Boolean) -> Unit) {
        val currentTest = repository.getCurrentTest()
        if (add) {
            if (currentTest.questions[currentTest.currentQuestion].selectedOption == -1) {
                callBack.invoke(false)
                return
            }

            // moving forward
            if (currentTest.currentQuestion < currentTest.questions.size - 1) {
                currentTest.currentQuestion = currentTest.currentQuestion + 1
                liveTest.postValue(repository.getCurrentTest())
            } else {
                callBack.invoke(true)
            }
        } else {
            // moving backward
            if (currentTest.currentQuestion > 0) {
                currentTest.currentQuestion = currentTest.currentQuestion - 1
                liveTest.postValue(repository.getCurrentTest())
            } else {
                callBack.invoke(true)
            }
        }

    }
}
