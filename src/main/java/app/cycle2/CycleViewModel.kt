package app.cycle2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.enums.BubbleMode
import app.model.OtherToolModels
import com.base.architecture.io.anchors.model_classes.Language
import model.ArticleItem2

/**
 * The activity-wide screen state kept in TrackerState (the view model DaggerAppComponent builds
 * under the insights key): the pin bubble mode and pin, the weight unit, the reload and saved
 * flags, and the navigation action the insight story pages post to their host.
 */
class CycleViewModel(private val repo: TrackerState) : ViewModel() {

    /** The page or action a status page asks its host to show; "" once handled. */
    val navigationAction = MutableLiveData<String>("")

    /** The weight unit ("kg" or "lb"), posted whenever it changes. */
    val spanLiveData = MutableLiveData<String>(repo.weightUnit)

    var dataSaved = false
        private set

    fun updateMode(mode: BubbleMode, pin: String? = null) {
        repo.entryMode = mode
        pin?.let { repo.pinStatus = it }
    }

    fun currentMode(): BubbleMode = repo.entryMode

    fun currentPin(): String = repo.pinStatus

    fun setWeightUnit(unit: String) {
        repo.weightUnit = unit
        spanLiveData.postValue(unit)
    }

    fun setDataSaved(saved: Boolean) {
        dataSaved = saved
    }

    /** Marks the shared state for reloading on the next screen start. */
    fun refresh() {
        repo.mReload = true
    }

    /** The courses the insights list shows (InsightsCoursesAdapter). */
    fun getCourses(): ArrayList<ArticleItem2> = repo.courses

    /** Remembers the course a list row chose, for CoursesDetailActivity to show. */
    fun selectCourse(course: ArticleItem2) {
        repo.selectedCourse = course
    }

    fun getSelectedCourse(): ArticleItem2? = repo.selectedCourse

    /** The app languages the language screens list (LanguageAdapter). */
    fun getLanguages(): ArrayList<Language> = repo.languages

    /** The home page's other-tools rows (OtherToolsAdapter). */
    fun getMenuItems(): ArrayList<OtherToolModels> = repo.menuItems
}
