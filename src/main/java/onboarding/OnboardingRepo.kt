/*
 * Holds the onboarding flow's in-memory state: the current UserSession, the chosen week and day
 * indices, the next-button state, and two fixed option lists that are built once at construction.
 * OnboardingViewModel reads and writes all of it through plain getters and setters, and nothing
 * here is persisted. The option lists and the session are handed out by reference, so selection
 * flags and session fields that callers set change this repo's own objects directly. The Context
 * is used only while the discomfort list is built, to resolve its titles.
 */
package onboarding

import android.content.Context
import android.graphics.Color
import app.model.DiscomfortModel
import app.model.ToolItem
import app.entities.UserSession
import com.base.architecture.io.R
import app.enums.ButtonState

class OnboardingRepo(val appContext: Context) {
    /**
     * Both indices start at -1, meaning not yet chosen; the view model's isCycleDayValid rejects
     * -1 because its range starts at period length + 1.
     */
    private var weekIndex = -1
    private var dayIndex = -1
    /**
     * Starts disabled, the same as the initial value of the view model's uiStateLiveData.
     */
    private var nextButtonState = ButtonState.NEXT_DISABLE
    /**
     * Replaced as a whole by setUserSession; the view model takes fresh reminder snapshots each
     * time it does this.
     */
    private var userSession = UserSession()
    /**
     * Titles are resolved once, with the locale in effect at construction; toggleDiscomfort and
     * updateDiscomfortSelection find entries by comparing these titles.
     */
    private val discomforts = arrayListOf(
        DiscomfortModel(
            appContext.getString(R.string.painful_menstrual_cramps_ut), R.drawable.menstrual_cycle_selected_bg,
            Color.parseColor("#494345"), icon = "\uD83E\uDD7A"
        ),
        DiscomfortModel(
            appContext.getString(R.string.pms_symptoms_ut), R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"),
            icon = "\uD83D\uDE25"
        ),
        DiscomfortModel(
            appContext.getString(R.string.unusual_discharge_ut), R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"),
            icon = "\uD83D\uDCA6"
        ),
        DiscomfortModel(
            appContext.getString(R.string.heavy_menstrual_flow_ut), R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"),
            icon = "\uD83E\uDE78"
        ),
        DiscomfortModel(
            appContext.getString(R.string.mood_swings_ut), R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"),
            icon = "\uD83E\uDD2F"
        ),
        DiscomfortModel(
            appContext.getString(R.string.others_ut), R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"),
            icon = "\uD83D\uDE36"
        ),
        DiscomfortModel(
            appContext.getString(R.string.nothing_i_m_totally_fine_ut), R.drawable.menstrual_cycle_selected_bg,
            Color.parseColor("#494345"), icon = "\uD83E\uDD14"
        ),
    )

    /**
     * Each entry carries a string key as well as a string resource; toggleSleepIssue and
     * syncSleepIssues work with the item's title.
     */
    private val sleepIssues = arrayListOf(
        ToolItem("no_i_sleep_well", R.string.no_i_sleep_well, R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"), icon = "\uD83D\uDE1E"),
        ToolItem("waking_up_during_the_night", R.string.waking_up_during_the_night, R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"), icon = "\uD83D\uDE29"),
        ToolItem("waking_up_tired", R.string.waking_up_tired, R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"), icon = "\uD83E\uDD13"),
        ToolItem("difficulty_falling_asleep", R.string.difficulty_falling_asleep, R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"), icon = "\uD83D\uDE31"),
        ToolItem("lack_of_sleep", R.string.lack_of_sleep, R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"), icon = "\uD83E\uDDD0"),
        ToolItem("insomnia", R.string.insomnia, R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"), icon = "\uD83D\uDE2D"),
        ToolItem("something_else", R.string.something_else, R.drawable.menstrual_cycle_selected_bg, Color.parseColor("#494345"), icon = "\uD83D\uDE2D"),
    )

    /**
     * Returns the live session, so callers change its fields in place rather than through a
     * setter.
     */
    fun getUserSession(): UserSession {
        return userSession
    }

    fun setUserSession(session: UserSession) {
        userSession = session
    }

    /**
     * The same list instance on every call; the view model edits its selected flags directly.
     */
    fun getSleepIssues() = sleepIssues

    fun setNextButtonState(s: ButtonState) {
        nextButtonState = s
    }

    fun getWeekIndex(): Int {
        return weekIndex
    }

    fun setWeekIndex(index: Int) {
        this.weekIndex = index
    }

    fun getDayIndex(): Int {
        return dayIndex
    }

    fun setDayIndex(index: Int) {
        dayIndex = index
    }

    fun getNextButtonState(): ButtonState {
        return nextButtonState
    }

    /**
     * The same list instance on every call, also used as the discomfortsLiveData value.
     */
    fun getDiscomforts() = discomforts

}
