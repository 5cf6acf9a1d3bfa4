/*
 * Backs the onboarding screens: it wraps OnboardingRepo, writes each answer into the repo's
 * UserSession and republishes some of those values through LiveData. Most setters change the
 * session first and then post the stored value, so observers see what the session holds. The
 * discomfort and sleep-issue lists are toggled in place, with one "fine" entry kept apart from the
 * others, and the sync methods then copy the selected titles into the session. Reminder sheets
 * edit the session's live reminder items, and snapshot copies let a cancel restore the last saved
 * values. Navigation events are set with value, so they must be raised on the main thread; state
 * changes use postValue.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cycle.AvgCycleFragment
import app.cycle.AvgPeriodFragment
import app.cycle.LastPeriodFragment
import app.entities.CyclePhaseDay
import app.entities.UserSession
import app.enums.CyclePhase
import app.logs.AppConfig
import app.logs.logMessage
import app.model.DiscomfortModel
import app.model.FlowStartDateModel
import app.model.RangeItem
import app.model.ReminderItem
import app.model.ToolItem
import app.onboarding.NameFragment
import com.base.architecture.io.R
import org.threeten.bp.LocalDate
import app.dates.DateConverter
import app.enums.ProfileImage
import app.enums.ButtonState
import app.enums.CycleStatus
import app.enums.Goal
import app.enums.HealthPreference
import app.pregnancy.AgeFragment

class OnboardingViewModel(private val repo: OnboardingRepo) : ViewModel() {

    /**
     * Mirrors the repo's nextButtonState; setUiState and setUiStateFrom update both so they stay
     * equal.
     */
    private val uiStateLiveData = MutableLiveData<ButtonState>(ButtonState.NEXT_DISABLE)
    /**
     * Read once at construction; replacing the session later through clearSession or
     * setUserSessionValue does not update this or the reminder LiveData until a setter posts
     * again.
     */
    private val goalLiveData = MutableLiveData<Goal>(repo.getUserSession().preferredGoal)
    private val modeLiveData = MutableLiveData(CycleStatus.NONE)

    /**
     * Holds the repo's list instance, so the in-place edits show here even before a post; posts
     * only tell observers to redraw.
     */
    private val discomfortsLiveData = MutableLiveData<ArrayList<DiscomfortModel>>(repo.getDiscomforts())
    private val sleepIssuesLiveData = MutableLiveData<ArrayList<ToolItem>>(repo.getSleepIssues())
    private val healthLiveData = MutableLiveData(HealthPreference.NONE)

    private val periodReminderEnabledLiveData = MutableLiveData(repo.getUserSession().reminderItem.status)
    /**
     * showVisibility posts (true, true) and showDialog posts (true, false); the starting value is
     * (false, true).
     */
    private val visibilityLiveData = MutableLiveData(Pair(false, true))
    private val fertilityReminderEnabledLiveData = MutableLiveData(repo.getUserSession().fertilityReminder.status)
    private val toggleLiveData = MutableLiveData(false)

    private val loadingEvent = MutableLiveData<Unit>()
    private val dismissEvent = MutableLiveData<Unit>()
    private val navigateForwardEvent = MutableLiveData<Unit>()
    private val retryEvent = MutableLiveData<Unit>()
    private val resetEvent = MutableLiveData<Unit>()
    private val navigateBackEvent = MutableLiveData<Unit>()
    private val finishEvent = MutableLiveData<Unit>()
    private val completeEvent = MutableLiveData<Unit>()

    /**
     * Stores the name on the current session and then runs the callback synchronously on the
     * calling thread.
     */
    fun setSessionCallback(name: String, callback: () -> Unit) {
        repo.getUserSession().userName = name
        callback()
    }

    fun getUiStateLiveData(): MutableLiveData<ButtonState> {
        return uiStateLiveData
    }

    val userSessionValue: UserSession get() {
        return repo.getUserSession()
    }

    /**
     * The option lists live in the repo rather than the session, so a new session alone would keep
     * the old selection flags; the reminder snapshots are refreshed so a later reset() restores
     * the new session's defaults.
     */
    fun clearSession() {
        repo.setUserSession(UserSession())
        savedReminder = repo.getUserSession().reminderItem.copy()
        savedFertilityReminder = repo.getUserSession().fertilityReminder.copy()
        repo.getDiscomforts().forEachIndexed { index, _ ->
            repo.getDiscomforts().get(index).isSelected = false
        }

        repo.getSleepIssues().forEachIndexed { index, _ ->
            repo.getSleepIssues().get(index).selected = false
        }
    }

    /**
     * Takes new reminder snapshots so reset() and clearFertilityReminder() restore this session's
     * values, not the previous session's.
     */
    fun setUserSessionValue(user: UserSession) {
        repo.setUserSession(user)
        savedReminder = repo.getUserSession().reminderItem.copy()
        savedFertilityReminder = repo.getUserSession().fertilityReminder.copy()
    }

    val health get() = repo.getUserSession().healthPreference

    fun setHealth(newPreference: HealthPreference) {
        repo.getUserSession().healthPreference = newPreference
        healthLiveData.postValue(repo.getUserSession().healthPreference)
    }

    fun getDayCount()= repo.getUserSession().weekPregnant

    fun setWeekValue(weekValue:Int){
        repo.getUserSession().weekPregnant = weekValue
    }

    val periodInfo get() = repo.getUserSession().periodStartDate

    fun getPregnancyInfo()= repo.getUserSession().pregnancyStartDate

    /**
     * Uses the averages stored in the session, so call it after the period and cycle lengths have
     * been set.
     */
    fun predictCycleDay(cDay: LocalDate)=DateConverter.predictDay(
        cDay,
        avgCycleLength,
        avgPeriodLength
    )

    /**
     * Uses AppConfig.imageType when the session has no profile image.
     */
    val selectedImage get() = repo.getUserSession().userProfile ?: AppConfig.imageType

    fun setSelectedImage(selectedImage: ProfileImage) {
        repo.getUserSession().userProfile = selectedImage
    }

    /**
     * savedReminder is left unchanged, so a reset() afterwards brings back the last saved reminder
     * rather than this blank one.
     */
    fun resetCycleData() {
        repo.getUserSession().reminderItem = ReminderItem()
    }

    /**
     * Same as setUiState, but also logs the new state together with the caller's tag.
     */
    fun setUiStateFrom(newUi: ButtonState, from: Int?) {
        logMessage("ui changed $newUi from $from")
        repo.setNextButtonState(newUi)
        uiStateLiveData.postValue(repo.getNextButtonState())
    }

    fun setUiState(newUi: ButtonState) {
        repo.setNextButtonState(newUi)
        uiStateLiveData.postValue(repo.getNextButtonState())
    }

    fun setDob(selectedDob: String) {
        repo.getUserSession().dob = selectedDob
    }

    fun getUiState(): ButtonState {
        return repo.getNextButtonState()
    }

    fun setFertilityReminderEnabled(status: Boolean) {
        repo.getUserSession().fertilityReminder.status = status
        fertilityReminderEnabledLiveData.postValue(repo.getUserSession().fertilityReminder.status)
    }

    fun setPeriodReminderEnabled(status: Boolean) {
        repo.getUserSession().reminderItem.status = status
        periodReminderEnabledLiveData.postValue(repo.getUserSession().reminderItem.status)
    }

    fun setFertilityReminderTime(time: RangeItem) {
        repo.getUserSession().fertilityReminder.timeValue = time
    }

    fun setPeriodReminderDays(days: Int) {
        repo.getUserSession().reminderItem.daysValue = days
    }

    fun setPeriodReminderTime(time: RangeItem) {
        repo.getUserSession().reminderItem.timeValue = time
    }

    fun getFertilityReminderSettings(): ReminderItem = repo.getUserSession().fertilityReminder

    fun getPeriodReminderSettings(): ReminderItem = repo.getUserSession().reminderItem

    fun setSelectedGoal(newPreference: Goal) {
        repo.getUserSession().preferredGoal = newPreference
        goalLiveData.postValue(newPreference)
    }

    val selectedGoal: Goal get() {
        return repo.getUserSession().preferredGoal

    }

    /**
     * -1 counts as unset and becomes 3; any other value, including 0, is kept.
     */
    fun ensureDefaultFlag(){
        if(repo.getUserSession().reminderItem.daysValue==-1){
            repo.getUserSession().reminderItem.daysValue = 3
        }
    }

    fun getGoalLiveData() = goalLiveData

    fun getToggleLiveData(): MutableLiveData<Boolean> = toggleLiveData

    fun getNavigateForwardEvent(): LiveData<Unit> = navigateForwardEvent

    fun getNavigateBackEvent(): LiveData<Unit> = navigateBackEvent

    fun getFinishEvent(): LiveData<Unit> = finishEvent

    fun getCompleteEvent(): LiveData<Unit> = completeEvent

    fun enableToggle() {
        toggleLiveData.postValue(true)
    }

    fun getPeriodReminderEnabledLiveData() = periodReminderEnabledLiveData

    fun getVisibilityLiveData() = visibilityLiveData

    fun emitNavigateBack() {
        navigateBackEvent.value = Unit
    }

    fun emitNavigateForward() {
        navigateForwardEvent.value = Unit
    }

    fun emitFinish() {
        finishEvent.value = Unit
    }

    fun emitComplete() {
        completeEvent.value = Unit
    }

    fun getWeekIndexValue(): Int {
        return repo.getWeekIndex()
    }

    fun setWeekIndexValue(index: Int) {
        repo.setWeekIndex(index)
    }

    fun getDayIndexValue(): Int {
        return repo.getDayIndex()
    }

    fun setDayIndexValue(index: Int) {
        repo.setDayIndex(index)
    }

    fun isFertilityReminderEnabled(): Boolean {
        return repo.getUserSession().fertilityReminder.status
    }

    fun isPeriodReminderEnabled(): Boolean {
        return repo.getUserSession().reminderItem.status
    }

    /**
     * True only when the date model that belongs to the selected goal has dateStatus 4; every
     * other goal gives false.
     */
    fun isGoalSatisfied(): Boolean {
          return when(selectedGoal){
                Goal.TRACK_CYCLE -> periodInfo.dateStatus== 4
              Goal.TRACK_PREGNANCY -> getPregnancyInfo().dateStatus== 4
                else -> false
            }
    }

    fun getPreference(): CycleStatus {
        return repo.getUserSession().menstrualCycle
    }

    val sessionName: String get() {
        return repo.getUserSession().userName
    }

    fun setPreference(newPreference: CycleStatus) {
        repo.getUserSession().menstrualCycle = newPreference
        modeLiveData.postValue(newPreference)
    }

    val avgPeriodLength: Int get() {
        return repo.getUserSession().averagePeriodLength
    }

    val avgCycleLength: Int get() {
        return repo.getUserSession().averageCycleLength
    }

    fun setPeriodLength(length: Int) {
        repo.getUserSession().averagePeriodLength = length
    }

    fun setCycleLength(length: Int) {
        repo.getUserSession().averageCycleLength = length
    }

    /**
     * Chooses the error text for the fragment currently shown; the two length fragments share one
     * message, and any fragment not listed gets the generic select-option text.
     */
    fun getMissingFieldMessageRes(fragment: Fragment): Int {
        return when (fragment) {
            is NameFragment -> {
                R.string.enter_name_first
            }
            is LastPeriodFragment -> {
                R.string.select_date_first
            }
            is AvgCycleFragment -> {
                R.string.invalid_length_msg
            }
            is AvgPeriodFragment -> {
                R.string.invalid_length_msg
            }
            is AgeFragment -> {
                R.string.minimum_age_should_be_13
            }
            else -> {
                R.string.select_option_first
            }
        }
    }

    val sleepLiveData: MutableLiveData<ArrayList<ToolItem>> get() = sleepIssuesLiveData

    fun getSleepIssueList() = repo.getSleepIssues()

    //region Discomfort

    fun getDiscomfortsLiveData(): MutableLiveData<ArrayList<DiscomfortModel>> = discomfortsLiveData

    fun getDiscomforts() = repo.getDiscomforts()

    //endregion

    fun showVisibility() {
        visibilityLiveData.postValue(Pair(true, true))
    }

    fun showDialog() {
        visibilityLiveData.postValue(Pair(true, false))
    }

    /**
     * Checks dateStatus 3, unlike isGoalSatisfied, which checks 4; goals other than the two
     * tracking ones always give false.
     */
    fun isDataAddedFor(newMode: Goal): Boolean {
        return when(newMode){
                Goal.TRACK_CYCLE -> isPeriodDataAdded()
                Goal.TRACK_PREGNANCY -> isPregnancyDataAdded()
                else -> false
            }
    }

    /**
     * The day index must be longer than the period and at most 150; for a 5-day period that is
     * 6..150, and the starting -1 fails.
     */
    fun isCycleDayValid(): Boolean {
        return getDayIndexValue() in (avgPeriodLength + 1)..150
    }

    /**
     * Uses the same range as isCycleDayValid: with a 5-day period, a 28-day cycle passes and a
     * 5-day cycle fails.
     */
    fun isCycleLengthValid(): Boolean {
        return avgCycleLength in (avgPeriodLength + 1)..150
    }

    /**
     * The cycle must be at least 12 days longer than the period; for a 5-day period that means 17
     * days or more.
     */
    fun isCycleLongEnough(): Boolean {
        return (avgPeriodLength + 12) <= avgCycleLength
    }

    fun isPeriodDataAdded(): Boolean {
        return repo.getUserSession().periodStartDate.dateStatus == 3
    }

    fun isPregnancyDataAdded(): Boolean {
        return repo.getUserSession().pregnancyStartDate.dateStatus == 3
    }

    fun setPeriodDate(newDate: FlowStartDateModel) {
        repo.getUserSession().periodStartDate = newDate
    }

    fun setPeriodStatus(newStatus: Int) {
        repo.getUserSession().periodStartDate.dateStatus = newStatus
    }

    fun setPregnancyDate(newDate: FlowStartDateModel) {
        repo.getUserSession().pregnancyStartDate = newDate
    }

    fun setPregnancyStatus(newStatus: Int) {
        // Changes the status on the current model in place, so a later setPregnancyDate replaces it.
        repo.getUserSession().pregnancyStartDate.dateStatus = newStatus
    }

    //region Discomforts

    fun toggleDiscomfort(newDiscomfort: String, fineString: String) {
        // Only the first entry whose title matches is flipped; if no title matches, nothing flips
        // and isFineUpdated stays false.
        var isFineUpdated = false
        for (index in 0 until repo.getDiscomforts().size) {
            if (repo.getDiscomforts().get(index).title == newDiscomfort) {
                repo.getDiscomforts().get(index).isSelected = !repo.getDiscomforts().get(index).isSelected
                isFineUpdated = repo.getDiscomforts().get(index).title == fineString
                break
            }
        }
        updateDiscomfortSelection(fineString, isFineUpdated)
    }

    /**
     * Works the same way as toggleDiscomfort, but on the sleep-issue list and its selected flag.
     */
    fun toggleSleepIssue(newSleep: String, fineString: String) {
        var isFineUpdated = false
        for (index in 0 until repo.getSleepIssues().size) {
            if (repo.getSleepIssues().get(index).title == newSleep) {
                repo.getSleepIssues().get(index).selected = !repo.getSleepIssues().get(index).selected
                isFineUpdated = repo.getSleepIssues().get(index).title == fineString
                break
            }
        }
        updateSleepSelection(fineString, isFineUpdated)
    }
    //endregion

    fun hasAnyDiscomfort(): Boolean {
        // True as soon as any entry is selected; an empty list gives false.
        for (disc in repo.getDiscomforts()) {
            if (disc.isSelected) {
                return true
            }
        }
        return false
    }

    fun hasAnySleepIssue(): Boolean {
        for (issue in repo.getSleepIssues()) {
            if (issue.selected) {
                return true
            }
        }
        return false
    }

    /**
     * If the cycle is unset or not longer than the period, it is raised: a period of 5 gives 24,
     * 23 gives 24, 30 gives 31.
     */
    fun validateCycleLength() {
        logMessage("new length " + avgCycleLength)
        if (avgCycleLength == -1 || avgCycleLength <= avgPeriodLength) {
            setCycleLength(if (avgPeriodLength < 23) 24 else avgPeriodLength + 1)
        }
    }

    fun validatePeriodLength() {
        // -1 is already below 2, so any period length under 2 becomes 8.
        if (avgPeriodLength == -1 || avgPeriodLength < 2) {
            setPeriodLength(8)
        }
    }

    /**
     * The list is cleared first so that deselected items are dropped and no title is added twice;
     * the titles are copied in list order.
     */
    fun syncDiscomforts() {
        repo.getUserSession().discomfortData.clear()
        repo.getDiscomforts().forEach {
            if (it.isSelected) {
                repo.getUserSession().discomfortData.add(it.title)
            }
        }
    }

    /**
     * isFineUpdated is true whenever the fine entry itself was toggled, in either direction, so
     * tapping it while selected clears the rest and leaves it selected. Toggling any other entry
     * deselects fine.
     */
    fun updateDiscomfortSelection(fineString: String, isFineUpdated: Boolean) {
        // Falls back to the first item, not treated as "fine", when fineString is not in the list
        var isFine = false
        var position = 0

        // Find the position of the "fineString" item
        for (index in 0 until repo.getDiscomforts().size) {
            if (repo.getDiscomforts().get(index).title == fineString) {
                position = index
                isFine = isFineUpdated
                break
            }
        }

        // Update the selection logic
        if (isFine) {
            clearDiscomforts()
            // If "fine" is updated, we want to keep it selected and ensure others are not.
            repo.getDiscomforts().get(position).isSelected = true
        } else {
            // If some other item is updated, ensure that "fine" is not selected.
            repo.getDiscomforts().get(position).isSelected = false
        }
        // Notify listeners of the data change
        discomfortsLiveData.postValue(repo.getDiscomforts())
    }

    /**
     * Applies the same exclusive-fine rule as updateDiscomfortSelection to the sleep-issue list.
     */
    fun updateSleepSelection(fineString: String, isFineUpdated: Boolean) {
        // Falls back to the first item, not treated as "fine", when fineString is not in the list
        var isFine = false
        var position = 0

        // Find the position of the "fineString" item
        for (index in 0 until repo.getSleepIssues().size) {
            if (repo.getSleepIssues().get(index).title == fineString) {
                position = index
                isFine = isFineUpdated
                break
            }
        }

        // Update the selection logic
        if (isFine) {
            clearSleepIssues()
            // If "fine" is updated, we want to keep it selected and ensure others are not.
            repo.getSleepIssues().get(position).selected = true
        } else {
            // If some other item is updated, ensure that "fine" is not selected.
            repo.getSleepIssues().get(position).selected = false
        }
        // Notify listeners of the data change
        sleepIssuesLiveData.postValue(repo.getSleepIssues())
    }

    /**
     * Rebuilds sleepData from the selected sleep issues, the same way syncDiscomforts rebuilds
     * discomfortData.
     */
    fun syncSleepIssues() {
        repo.getUserSession().sleepData.clear()
        repo.getSleepIssues().forEach {
            if (it.selected) {
                repo.getUserSession().sleepData.add(it.title)
            }
        }
    }



    /**
     * Does not post to discomfortsLiveData; updateDiscomfortSelection posts once after calling
     * this.
     */
    fun clearDiscomforts() {
        for (index in 0 until repo.getDiscomforts().size) {
            repo.getDiscomforts().get(index).isSelected = false
        }
    }

    fun clearSleepIssues() {
        for (index in 0 until repo.getSleepIssues().size) {
            repo.getSleepIssues().get(index).selected = false
        }
    }

    //region Last period days

    /** The days of the last period, built by updatePeriods; SavingDataFragment stores them. */
    private val periods = ArrayList<CyclePhaseDay>()

    /**
     * Returns the live list; updatePeriods clears and refills this same instance, so a held
     * reference sees the new days.
     */
    fun getPeriods(): ArrayList<CyclePhaseDay> = periods

    /**
     * The chosen first day of the last period becomes that period's last day (first day + period
     * length - 1). The date status is kept.
     */
    fun updatePeriodEnd() {
        // If the date cannot be parsed, nothing changes. For a first day D and a 5-day period, the
        // stored date becomes D+4; lengths below 1 count as 1. Each call moves the date again, so
        // it must run only once for each chosen date.
        val start = periodInfo.parseLocalDate() ?: return
        val end = start.plusDays((avgPeriodLength.coerceAtLeast(1) - 1).toLong())
        setPeriodDate(FlowStartDateModel(end.toString(), periodInfo.dateStatus))
    }

    /** The last period's days: period length days ending on the stored last day. */
    fun updatePeriods() {
        // For a stored last day E and a 5-day period, the list becomes E-4 through E, oldest
        // first. It expects updatePeriodEnd to have already moved the date to the period's last
        // day.
        val end = periodInfo.parseLocalDate() ?: return
        val length = avgPeriodLength.coerceAtLeast(1)
        periods.clear()
        for (i in length - 1 downTo 0) {
            periods.add(CyclePhaseDay(stringDate = end.minusDays(i.toLong()).toString(), dayType = CyclePhase.MENSTRUATION_PHASE))
        }
    }

    //endregion

    // Reminder sheets (PeriodReminderDialog, FertilityReminderFragment) edit the session's reminders in place:
    // saveReminder()/finishReminderSetup() keep the edited values as the saved ones, and reset()/
    // clearFertilityReminder(), run on every dismissal, put the last saved values back (a cancel undoes the edit).
    private var savedReminder = repo.getUserSession().reminderItem.copy()
    private var savedFertilityReminder = repo.getUserSession().fertilityReminder.copy()

    /**
     * Stores a copy, so later in-place edits to the session's reminder do not change the snapshot.
     */
    fun saveReminder() {
        savedReminder = repo.getUserSession().reminderItem.copy()
    }

    /**
     * Restores a fresh copy, so the session item and the snapshot stay separate objects and a
     * second cancel still restores the same values.
     */
    fun reset() {
        repo.getUserSession().reminderItem = savedReminder.copy()
    }

    /**
     * Keeps the edited fertility reminder as the saved one, just as saveReminder does for the
     * period reminder.
     */
    fun finishReminderSetup() {
        savedFertilityReminder = repo.getUserSession().fertilityReminder.copy()
    }

    /**
     * Restores a copy of the saved fertility reminder, so editing it afterwards leaves the
     * snapshot unchanged.
     */
    fun clearFertilityReminder() {
        repo.getUserSession().fertilityReminder = savedFertilityReminder.copy()
    }
}
