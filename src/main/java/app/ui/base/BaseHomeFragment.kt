/*
 * Builds the shared home-screen behaviour that subclasses get by supplying a layout id and a
 * screen name. onCreateView inflates the data-binding layout; onViewCreated then sets its
 * lifecycle owner and starts observing billing status, so binding work depends on that order.
 * bindCalendarHeader first fills calendarItems with a prediction for every day of this month and
 * next, then builds the horizontal list that reads from that same list. Mode changes between cycle
 * and pregnancy tracking go through confirmation dialogs, and end either in an app restart or on
 * the preference screen. Reminder setup chains notification and exact-alarm permission checks, the
 * two result launchers and reminder dialogs, and unchecks a settings switch when a step is
 * refused.
 */
package app.ui.base

import android.Manifest
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.base.architecture.io.R
import app.model.FlowStartDateModel
import app.model.CalendarDay
import app.model.RangeItem
import com.base.architecture.io.baseclasses.BaseActivity
import app.databinding.CalendarCardBinding
import app.databinding.DayItemBinding
import app.databinding.AbstractScreenBinding
import app.databinding.HomeHeaderBinding
import app.databinding.LayoutHeader
import app.databinding.LegendContainerBinding
import app.databinding.ProfileCardBinding
import app.databinding.UserHeaderBinding
import app.databinding.WelcomeHeaderBinding
import com.base.architecture.io.datalayer.firebase.*
import com.base.architecture.io.manager.AlarmReceiver
import com.base.architecture.io.manager.PreferencesStore
import com.base.architecture.io.ui.activity.EditProfileActivity
import com.base.architecture.io.ui.activity.InsightsActivityNew
import com.base.architecture.io.ui.activity.MainActivity
import com.base.architecture.io.ui.activity.SettingsActivity
import com.base.architecture.io.ui.activity.chatbot.ChatActivity
import com.base.architecture.io.ui.activity.chatbot.ChatBotSplashActivity
import app.adapters.TrackAdapter
import app.chat.ChatMessageAdapter
import app.dates.DateConverter
import app.dialog.PopupDialog
import app.dialog.TwoButtonDialog
import app.dialog2.ExitConfirmBottomSheet
import app.dialog2.FertilityReminderFragment
import app.dialog2.PeriodReminderDialog
import app.dialog2.PregnancyModeDialog
import app.dialog2.ConfirmDialog
import app.dialog2.GoalSelectionBottomSheet
import app.enums.CycleStatus
import app.enums.Goal
import app.logs.*
import onboarding.OnboardingViewModel
import app.symptoms2.DynamicFeatureUtils
import app.symptoms2.RepositoryViewModel
import billing.SubscriptionLog
import billing.SubscriptionViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth

/**
 * BaseHomeFragment — the backbone of the home screen.
 * Handles:
 * - Pregnancy ↔ Cycle mode switching
 * - Calendar drawing and navigation
 * - Header UI updates (name, image)
 * - Notification permissions and alarms
 * - In-app purchase launching
 *
 * Subclasses must provide getLayoutId() and getScreenName().
 */
abstract class BaseHomeFragment<T : ViewDataBinding> : Fragment() {

    // ── Layout ID to be provided by child fragments ──
    abstract fun getLayoutId(): Int

    /**
     * Set in onCreateView; reading it or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewDataBinding: T

    /** The page's binding, as subclasses read it. */
    val binding: T get() = mViewDataBinding

    // ═══════════════════════════════════════════════════════════════
    // SECTION: CORE DATA / UTILS / VIEWMODELS
    // ─────────────────────────────────────────────────────────────────
    // Shared base state: date ranges, view models, activity launchers.
    // ═══════════════════════════════════════════════════════════════

    abstract fun getScreenName(): String?

    // ── Dates & helpers ──
    val currentMonth = YearMonth.now()
    /**
     * These date values are read once, when the fragment object is built. A fragment kept across
     * midnight or a month end keeps the old today, month and month lengths.
     */
    val currentTime = LocalTime.now()
    /**
     * plusMonths rolls over the year, so in December this is January of the next year, and
     * daysInNextMonth follows it (for example 28 or 29 when next month is February).
     */
    private val nextMonth = YearMonth.now().plusMonths(1)
    private val daysInNextMonth = nextMonth.lengthOfMonth()
    val today = LocalDate.now()
    private val daysInCurrentMonth = currentMonth.lengthOfMonth()
    val weekDays = getWeekDaysOrdered()
    /**
     * Used only by scheduleReminders to set each alarm.
     */
    val alarmReceiver = AlarmReceiver()
    private var firstLoad = true
    /**
     * The lazy value is computed once. If the first read happens while the fragment has no
     * context, the null result is kept for the life of this instance.
     */
    val preferenceManager: PreferencesStore? by lazy { createPreferenceManager() }
    /**
     * Filled by populateCalendarDays and passed by reference to TrackAdapter. The scroll listener
     * indexes into it by adapter position, so list order must match adapter order.
     */
    private val calendarItems = ArrayList<CalendarDay>()

    // ── Dialogs & adapters ──
    private var adExitSheet: ExitConfirmBottomSheet? = null
    /**
     * Created in onViewCreated. It is shown while a full data reset runs and dismissed just before
     * the restart.
     */
    var popupDialog: PopupDialog? = null
    /**
     * Holds the adapter built by the latest setupHorizontalCalendar call.
     */
    private var calendarAdapter: TrackAdapter? = null

    // ── Activity reference ──
    private var baseActivity: BaseActivity<*>? = null

    /** Forwards back press to caller-provided lambda. */
    private class OnBackPressedForwarder(private val block: () -> Unit) :
        OnBackPressedCallback(true) {
        /**
         * The callback is created enabled (true), so it takes every back press while its lifecycle
         * owner is at least started.
         */
        override fun handleOnBackPressed() = block()
    }

    // ── ViewModels (all shared with the activity via `by activityViewModels`) ──

    // Mode flow (pregnancy/cycle/etc.)
    val modeViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Three view models here share the class name CycleViewModel from different packages, so each
     * is written with its full package. All of them are scoped to the activity and shared with its
     * other fragments.
     */
    val cycleViewModel: app.survey.CycleViewModel by activityViewModels()

    val chatViewModel: app.cycle2.CycleViewModel by activityViewModels()

    // Main chatbot
    val chatbotViewModel: RepositoryViewModel by activityViewModels()

    val tipsViewModel: app.symptoms2.CycleViewModel by activityViewModels()

    // Repository for logs, user data and cycle predictions
    val repository: app.cycle3.CycleViewModel by activityViewModels()

    // In-app purchase flow
    val billingManager: SubscriptionViewModel by activityViewModels()

    val firebaseViewModel: FirebaseViewModel by activityViewModels()

    // ── Notification permission launchers ──
    private val notificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Registered in a field initializer, so registration happens while the fragment is
            // built, before it is created, as registerForActivityResult requires. The result goes
            // to onCalendarPermissionResult.
            onCalendarPermissionResult(it)
        }
    /**
     * Same pattern for the other reminder path; its result goes to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    // ── Permission result handlers (called from launchers above) ──

    private fun onCalendarPermissionResult(granted: Boolean) {
        // When the permission is granted and exact alarms are allowed, the reminder flow runs
        // again from the start, this time with from = 1. When exact alarms are not allowed, the
        // system settings for them open instead. A refusal unchecks switch2.
        if (granted) {
            if (canScheduleExactAlarms(context)) {
                showPermissionFlow(from = 1)
            } else {
                openExactAlarmSettings(activity)
            }
        } else {
            updateModeSwitch(false)
        }
    }

    /**
     * This mirrors onCalendarPermissionResult for the other reminder path. It restarts
     * showChatPermissionFlow, and on refusal it unchecks switch3.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            if (canScheduleExactAlarms(context)) {
                showChatPermissionFlow()
            } else {
                openExactAlarmSettings(activity)
            }
        } else {
            updateModeSwitch(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host type leaves baseActivity null.
        if (context is BaseActivity<*>) {
            baseActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs another view. getScreenName may
        // return null and is passed on as it is.
        context?.let { logScreenView(it, getScreenName()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { popupDialog = PopupDialog(it) }
        // With a lifecycle owner set, LiveData used in the layout updates only while the view is
        // alive. executePendingBindings then applies the bound values at once, not on the next
        // frame.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewDataBinding.executePendingBindings()
        // Despite its name, this observes the billing status LiveData. It uses viewLifecycleOwner,
        // so it must run after the view exists.
        observeChatbotMessages()
    }

    private fun onSwitchToCycleConfirmed() {
        switchUserMode(Goal.TRACK_CYCLE)
    }

    private fun onSwitchToPregnancyConfirmed(fromLogs: Boolean, notesText: String) {
        switchUserMode(Goal.TRACK_PREGNANCY, fromLogs, notesText)
    }

    /**
     * Only a failure produces feedback; on success nothing happens here.
     */
    private fun onPurchaseResult(success: Boolean) {
        if (!success) {
            context?.showToastMessage(getStringOrEmpty(R.string.purchase_failed))
        }
    }

    /**
     * Horizontal calendar (inline)
     * Basic setup: list of days + scroll-sync.
     */
    private fun setupHorizontalCalendar(calendarBinding: CalendarCardBinding, horizontalCalendarBinding: CalendarCardBinding) {
        // The adapter receives the period start, the averages and the goal as they are now. Later
        // changes in modeViewModel reach the list only when it is built again.
        val adapter = TrackAdapter(
            context, calendarItems, LocalDate.now(), modeViewModel.periodInfo.parseLocalDate(),
            modeViewModel.avgPeriodLength, modeViewModel.avgCycleLength, modeViewModel.selectedGoal
        )

        calendarBinding.rvHorizontalCalendar.adapter = adapter
        // calendarItems starts at day 1 of the current month, so index n is day n+1. On the 10th,
        // this scrolls to index 6, the 7th, and today appears a few cells further along.
        calendarBinding.rvHorizontalCalendar.layoutManager?.scrollToPosition(today.dayOfMonth - 4)

        // attachToRecyclerView throws IllegalStateException when the list already has an
        // OnFlingListener. That case leaves snapHelper null, and the title listener below then
        // does nothing.
        val snapHelper = try {
            LinearSnapHelper().also { it.attachToRecyclerView(calendarBinding.rvHorizontalCalendar) }
        } catch (e: Exception) {
            null // fallback
        }

        // Month title follows the snapped day
        calendarBinding.rvHorizontalCalendar.setOnScrollChangeListener { _, _, _, _, _ ->
            try {
                // This runs on every scroll change. A view with no adapter position gives -1, and
                // the index error is swallowed, so the title simply stays as it was. Snapping onto
                // a day of next month switches the title to next month.
                val snapView = snapHelper?.findSnapView(calendarBinding.rvHorizontalCalendar.layoutManager)
                snapView?.let {
                    val position = calendarBinding.rvHorizontalCalendar.getChildAdapterPosition(it)
                    val snappedData = calendarItems[position]
                    updateMonthTitle(
                        DateConverter.toYearMonth(snappedData.localDate),
                        calendarBinding.tvCurrentMonth
                    )
                }
            } catch (_: Exception) {
            }
        }

        calendarAdapter = adapter

        // Hide shimmer once the background step completes
        launchWithCallback({}) {
            hideCalendarShimmer(horizontalCalendarBinding)
        }
    }

    /**
     * Hide calendar shimmer
     */
    private fun hideCalendarShimmer(binding: CalendarCardBinding) {
        binding.shimmerHorCal.hide()
    }

    /**
     * Two analytics events are posted first. Confirming in the dialog goes to switchUserMode with
     * the pregnancy goal, carrying fromLogs and notesText. cancelCallBack is passed to the dialog
     * unchanged.
     */
    open fun showSwitchToPregnancyDialog(
        fromLogs: Boolean = false,
        notesText: String = "",
        newDescription: String,
        cancelCallBack: (() -> Unit)? = null
    ) {
        activity?.myPostAnalyticEvent("Switch To Pregnancy Mode Clicked")
        getActivity()?.myPostAnalyticEventGroup(
            "Switch_To_Pregnancy_Mode_Clicked",
            "SettingsScreen"
        )
        PregnancyModeDialog
            .newInstance(
                newDescription,
                { onSwitchToPregnancyConfirmed(fromLogs, notesText) },
                cancelCallBack
            )
            .show(parentFragmentManager, null)
    }

    private fun onBillingStatus(status: String) {
        // Any other status is ignored. Posting an empty value after a failure replaces the stored
        // status, so a LiveData observer added later is not handed the old failure and does not
        // show the toast again.
        if (status == "failed") {
            SubscriptionLog.logLiveData.postValue("")
            context?.showToastMessage(getStringOrEmpty(R.string.purchase_failed))
        }
    }

    /** Switches the tracking mode; asks first when saved data exists for the new mode. */
    private fun switchUserMode(newMode: Goal, fromLogs: Boolean = false, notesText: String = "") {
        // The call returns without any effect when the fragment has no context.
        val context = context ?: return
        // When saved data exists for the new mode, the user picks between two paths. The primary
        // button only sets the goal and then restarts the app. The secondary button runs
        // applyModeChange, which resets data for the new mode, and then opens the preference
        // screen. Any goal other than the two named ones gets the cycle text.
        if (modeViewModel.isDataAddedFor(newMode)) {
            val text = when (newMode) {
                Goal.TRACK_PREGNANCY -> getStringOrEmpty(R.string.saved_record_found_desc_track_pregnancy)
                Goal.TRACK_CYCLE -> getStringOrEmpty(R.string.saved_record_found_desc_track_cycle)
                else -> getStringOrEmpty(R.string.saved_record_found_desc_track_cycle)
            }
            val dialog = TwoButtonDialog(context, text)
            dialog.setPrimaryCallback { onModeChangeConfirmed(newMode, fromLogs, notesText, dialog) }
            dialog.setSecondaryCallback { onNotesConfirmed(fromLogs, notesText, newMode, dialog, context) }
            dialog.show()
        } else {
            // With no saved data, the reset runs straight away. saveNotes comes after
            // applyModeChange, so the note is stored under the new goal.
            runSuspendWork({
                applyModeChange(newMode)
                if (fromLogs) saveNotes(notesText)
            }) {
                openPreferenceScreen(context)
            }
        }
    }

    /** Sets the goal, runs the follow-up work and restarts the app. */
    private fun onModeChangeConfirmed(newMode: Goal, fromLogs: Boolean, notesText: String, dialog: TwoButtonDialog) {
        // The goal is set here, outside the suspend block. This path skips applyModeChange, so no
        // mode data is reset and trackSession is not called.
        modeViewModel.setSelectedGoal(newMode)
        runSuspendWork({
            if (fromLogs) saveNotes(notesText)
        }) {
            restartApp(dialog)
        }
    }

    private fun createPreferenceManager(): PreferencesStore? {
        return context?.let {
            // requireContext cannot throw here, because context was just checked to be non-null.
            return@let requireContext().run {
                PreferencesStore(this)
            }
        }
    }

    private fun restartApp(dialog: TwoButtonDialog) {
        // finishAffinity closes this activity and the ones below it in the task. The same activity
        // object is then used to start MainActivity as the new entry point.
        dialog.dismiss()
        getActivity()?.let {
            it.finishAffinity()
            startActivityOf(it, MainActivity::class.java)
        }
    }

    private suspend fun saveNotes(notesText: String) {
        // The date is the cached today field, while the log time is taken fresh from
        // LocalDateTime.now(). The goal is read at call time, and every caller sets the new goal
        // first.
        preferenceManager?.setLastLogAddedDate(today.toString())
        repository.saveGoalLog(
            selectedGoal = modeViewModel.selectedGoal, date = today.toString(),
            time = LocalDateTime.now().toString(), note = notesText
        )
    }

    private fun onNotesConfirmed(
        fromLogs: Boolean, notesText: String, newMode: Goal, dialog: TwoButtonDialog,
        mContext: Context
    ) {
        // Same steps as the no-saved-data path of switchUserMode, except that the dialog is
        // dismissed before the preference screen opens.
        runSuspendWork({
            applyModeChange(newMode)
            if (fromLogs) saveNotes(notesText)
        }) {
            openPreferenceAfterDialog(dialog, mContext)
        }
    }

    private fun openPreferenceAfterDialog(dialog: TwoButtonDialog, context: Context) {
        dialog.dismiss()
        FirebaseHandler.startRequirePreferenceActivity(context)
    }

    private fun openPreferenceScreen(context: Context) {
        FirebaseHandler.startRequirePreferenceActivity(context)
    }

    fun updateMonthTitle(month: YearMonth, tvCurrentMonth: TextView) {
        tvCurrentMonth.text = formatMonthYearShort(context, month, showYear = true)
    }

    /** Schedules a reminder for each of the remindDays days before rDate that is today or later. */
    fun scheduleReminders(rDate: LocalDate, remindDays: Int, remindTime: RangeItem) {
        if (remindDays <= 0) return
        // Only reminder dates on or after today are scheduled. For example, with rDate the 10th,
        // remindDays 3 and today the 8th, i=2 (the 8th) and i=1 (the 9th) are set, and i=3 (the
        // 7th) is skipped. Each alarm gets its own stored request code (getAlarmCode), so none
        // replaces another and refreshAlarms reaches them all; the message starts with i followed
        // by the day label.
        for (i in remindDays downTo 1) {
            val reminderDate = rDate.minusDays(i.toLong())
            // When the context is null, the date is skipped silently, with no retry.
            if (reminderDate == today || reminderDate.isAfter(today)) {
                context?.let { currentContext ->
                    alarmReceiver.setAlarm(
                        context = currentContext,
                        title = getStringOrEmpty(R.string.period_days_reminder),
                        action = "alarmPeriod",
                        date = reminderDate,
                        range = remindTime,
                        id = repository.getAlarmCode("alarmPeriod"),
                        message = "$i ${
                            getDayOrDaysLabel(
                                getContext(),
                                i
                            )
                        } ${getStringOrEmpty(R.string.until_next_period)}",
                        daysLeft = i,
                    )
                }
            }
        }
    }

    /**
     * Binds the optional home headers.
     */
    fun bindHeaders(
        layoutHeaderWithBulb: WelcomeHeaderBinding?, chatHeaderNewBinding: ProfileCardBinding?
    ) {
        // Each header is optional and is bound only when it is non-null, so a subclass can pass
        // either one or both.
        val context = context ?: return
        layoutHeaderWithBulb?.let {
            it.tvName.text = modeViewModel.sessionName
            it.tvTips.hide()
            // Both branches set the same menu image. Only the visibility of tv3333, v1 and icon
            // depends on the flag.
            if (FirebaseHandler.showOldHomeUi) {
                it.tv3333.hide()
                it.v1.hide()
                it.icon.hide()
                it.menuIcon.setImageResource(modeViewModel.selectedImage.icon)
            } else {
                it.tv3333.show()
                it.v1.show()
                it.icon.show()
                it.menuIcon.setImageResource(modeViewModel.selectedImage.icon)
            }
            it.vE.show()
            it.insightsAnim.hide()
            it.insightsAnim.setOnClickListener(::onInsightsIconClicked)
            it.tvTips.setOnClickListener(::onTipsTextClicked)
            it.v1.setOnClickListener(::onChatbotButtonClicked)
            it.menuIcon.setOnClickListener(::onProfileClicked)
        }
        chatHeaderNewBinding?.let {
            it.tvName.text = getUserDisplayName()
            // The chat animation shows only after the chat module install reports back. The
            // articles module is installed with a no-op callback.
            getContext()?.let { ctx ->
                DynamicFeatureUtils.installChatModule(ctx) { showChatAnimation(chatHeaderNewBinding) }
            }
            getContext()?.let { ctx ->
                DynamicFeatureUtils.installArticlesModule(ctx) { emptyAction() }
            }
            it.menuIcon.loadImage(
                context, preferenceManager?.profileImage ?: "",
                modeViewModel.selectedImage.icon
            )
            // In this header, the profile icon opens the edit-profile screen directly. In the
            // other header it goes through openProfile.
            it.chatAnim.setOnClickListener(::onChatHeaderClicked)
            it.sHolder.setOnClickListener(::onSettingsButtonClicked)
            it.menuIcon.setOnClickListener(::onEditProfileClicked)
        }
    }

    // Header & drawer actions
    private fun onInsightsIconClicked(view: View) {
        openInsights()
    }

    private fun onTipsTextClicked(view: View) {
        openInsights()
    }

    private fun onChatbotButtonClicked(view: View) {
        // Both chatbot entries go through runWithDebounce and then installChatModule, and open the
        // chat only in the install callback.
        runWithDebounce(getActivity(), ::onChatbotPermission)
    }

    private fun onChatbotPermission() {
        context?.let { DynamicFeatureUtils.installChatModule(it, ::openChatbot) }
    }

    private fun openChatbot() {
        context?.myPostAnalyticEventGroup("Home_Period_Mode", "Chatbot_Clicked")
        // Falls back to "en" when there is no preferences store or no saved language.
        chatbotViewModel.ensureLanguageLoaded(preferenceManager?.selectedLanguage ?: "en") {
            launchChatbotScreen()
        }
    }

    private fun launchChatbotScreen() {
        // The splash opens only when isChatSplashShown is exactly false. A null preferenceManager
        // makes the comparison false, so ChatActivity opens instead.
        if (preferenceManager?.isChatSplashShown == false) {
            getActivity()?.let { it1 -> startActivityOf(it1, ChatBotSplashActivity::class.java) }
        } else getActivity()?.let { it1 ->
            startActivityOf(
                it1,
                ChatActivity::class.java
            )
        }
    }

    private fun onProfileClicked(view: View) {
        runWithDebounce(getActivity(), ::openProfile)
    }

    private fun openProfile() {
        // With the old home UI or in pregnancy mode, the edit-profile screen opens, and the
        // analytics group depends on the flag. Otherwise, settings open through navigation, which
        // needs the host to be a MainActivity.
        if (FirebaseHandler.showOldHomeUi || modeViewModel.selectedGoal == Goal.TRACK_PREGNANCY) {
            if (FirebaseHandler.showOldHomeUi) {
                context?.myPostAnalyticEventGroup("Home_Period_Mode", "Profile_Clicked")
            } else {
                context?.myPostAnalyticEventGroup("Home_Pregnancy_Mode", "Profile_Clicked")
            }
            context?.let { startActivityOf(it, EditProfileActivity::class.java) }
        } else runIfFragmentAttached(::openSettingsFromNav)
    }

    private fun openSettingsFromNav(activity: MainActivity) {
        // navigate throws IllegalArgumentException for an action the current destination does not
        // have. This check keeps the call to the home-cycle destination only; taps from anywhere
        // else do nothing.
        if (findNavController().currentDestination?.id == R.id.navigation_home_cycle) {
            context?.myPostAnalyticEventGroup("Home_Period_Mode", "Settings_Clicked")
            findNavController().navigate(R.id.action_navigation_home_cycle_to_settings)
        }
    }

    private fun showChatAnimation(chatHeader: ProfileCardBinding) {
        chatHeader.chatAnim.show()
    }

    private fun emptyAction() {}

    private fun onChatHeaderClicked(view: View) {
        runWithDebounce(getActivity(), ::onChatHeaderPermission)
    }

    private fun onChatHeaderPermission() {
        context?.let {
            DynamicFeatureUtils.installChatModule(it, ::openChatbotFromHeader)
        }
    }

    suspend fun populateCalendarDays() {
        // Clearing first keeps repeated calls from appending a second copy of the days.
        calendarItems.clear()

        // In a non-leap February, this adds 28 items and the next loop adds March's 31, giving 59.
        // A next-month day d sits at index daysInCurrentMonth + d - 1.
        for (day in 1..daysInCurrentMonth) {
            val date = currentMonth.atDay(day)
            // The triple is destructured as dayOfCycle, dayOfMonth, phase, but CalendarDay takes
            // phase before the two numbers.
            val (dayOfCycle, dayOfMonth, phase) = repository.calculateCyclePredictions(date)

            calendarItems.add(
                CalendarDay(
                    getDayOfWeekName(date.dayOfWeek),
                    date,
                    phase,
                    dayOfCycle,
                    dayOfMonth
                )
            )
        }
        for (day in 1..daysInNextMonth) {
            val date = nextMonth.atDay(day)
            val (dayOfCycle, dayOfMonth, phase) = repository.calculateCyclePredictions(date)
            calendarItems.add(
                CalendarDay(
                    getDayOfWeekName(date.dayOfWeek),
                    date,
                    phase,
                    dayOfCycle,
                    dayOfMonth
                )
            )
        }
    }

    /**
     * Show proper header (Pregnancy vs Cycle)
     */
    fun updateHeaderVisibility(
        layoutHeader: LayoutHeader,
        layoutHeaderPregnancy: HomeHeaderBinding
    ) {
        // Every goal except pregnancy shows the cycle header.
        when (modeViewModel.selectedGoal) {
            Goal.TRACK_PREGNANCY -> {
                layoutHeader.root.hide()
                layoutHeader.tvTitle.isSelected = true
                layoutHeaderPregnancy.root.show()
            }

            else -> {
                layoutHeader.root.show()
                layoutHeaderPregnancy.root.hide()
            }
        }
    }

    fun registerBackPressCallback(backPressCallBack: () -> Unit) {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // Calling this before onCreateView or after onDestroyView throws IllegalStateException.
        getActivity()?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            OnBackPressedForwarder(backPressCallBack)
        )
    }

    fun bindChatHeader(chatHeaderNewBinding: ProfileCardBinding) {
        chatHeaderNewBinding.tvName.text = getUserDisplayName()
        context?.let { context ->
            chatHeaderNewBinding.menuIcon.loadImage(
                context,
                preferenceManager?.profileImage ?: "",
                modeViewModel.selectedImage.icon
            )
        }
    }

    fun bindHeaderWithBulb(layoutHeaderWithBulb: UserHeaderBinding) {
        layoutHeaderWithBulb.tvName.text = getUserDisplayName()
        layoutHeaderWithBulb.menuIcon.setImageResource(modeViewModel.selectedImage.icon)
        // Always opens the edit-profile screen, with no debounce.
        layoutHeaderWithBulb.menuIcon.setOnClickListener(::onEditProfileIconClicked)
    }

    /**
     * The parameter shadows the today field. Example: with the stored date the 12th, the 10th
     * gives false, the 12th gives false when the cycle has started, and the 13th gives true.
     */
    fun shouldShowReminder(today: LocalDate): Boolean {
        if (today.isBefore(preferenceManager?.periodNotStartedDate)) return false
        if (today == preferenceManager?.periodNotStartedDate && preferenceManager?.isCycleStarted == true) {
            return false
        }
        return true
    }

    fun showMessage(msg: String) {
        // Runs only when the fragment is attached to a MainActivity; otherwise the message is
        // dropped.
        runIfFragmentAttached { showSnackbar(msg, it) }
    }

    private fun showSnackbar(msg: String, activity: MainActivity) {
        activity.showSnackbar(mViewDataBinding.root, msg)
    }

    fun showNoDataAlert() {
        context?.let {
            // This calls a top-level showSnackbar taking a context, not the private overload
            // below.
            showSnackbar(it, mViewDataBinding.root, getStringOrEmpty(R.string.data_not_added_alert))
        }
    }

    open fun showPermissionFlow(from: Int) {
        // from appears only in this log text and does not change the flow.
        logMessage("flow33 $from", 33)
        checkNotificationAndAlarmPermission(getActivity()) {
            onReminderPermission(it)
        }
    }

    private fun onEditProfileClicked(view: View) {
        getActivity()?.let { activity -> startActivityOf(activity, EditProfileActivity::class.java) }
    }

    private fun onEditProfileIconClicked(view: View) {
        activity?.let { startActivityOf(it, EditProfileActivity::class.java) }
    }

    private fun onSettingsButtonClicked(view: View) {
        runWithDebounce(getActivity(), ::openSettings)
    }

    private fun openSettings() {
        if (findNavController().currentDestination?.id == R.id.navigation_home_cycle) {
            context?.myPostAnalyticEventGroup("Home_Period_Mode", "Settings_Clicked")
            context?.let { startActivityOf(it, SettingsActivity::class.java) }
        }
    }

    private fun onReminderPermission(it: Boolean) {
        // true opens the fertility reminder sheet. false shows the banner, then takes the
        // permission route that matches hasNotificationPermission. Each route can end with switch2
        // unchecked.
        when (it) {
            true -> FertilityReminderFragment().show(
                parentFragmentManager,
                null
            )

            false -> {
                setBannerVisible(true)
                if (hasNotificationPermission(context)) {
                    requestNotificationPermission(getActivity()) {
                        resetModeSwitchOff()
                    }
                } else {
                    requestNotificationOrSettings(getActivity(), false) {
                        onNotificationPermissionResult(it)
                    }
                }
            }
        }
    }

    private fun resetModeSwitchOff() {
        updateModeSwitch(false)
    }

    private fun onNotificationPermissionResult(it: String) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that nothing
        // happens on this branch. On API 33 and up, the result of the launch comes back through
        // onCalendarPermissionResult. Any result other than "notificationsAllow" unchecks switch2.
        if (it == "notificationsAllow") {
            if (shouldShowNotificationRationale(getActivity())) {
                openNotificationSettings(getActivity())
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settingsOpened = true
                notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            updateModeSwitch(false)
        }
    }

    open fun showChatPermissionFlow() {
        checkNotificationAndAlarmPermission(getActivity()) {
            onChatPermissionResult(it)
        }
    }

    private fun onChatPermissionResult(it: Boolean) {
        // This mirrors onReminderPermission for the period reminder. It shows
        // PeriodReminderDialog, calls setTrackerReady, unchecks switch3 and uses
        // permissionLauncher.
        when (it) {
            true -> PeriodReminderDialog().show(
                parentFragmentManager,
                null
            )

            false -> {

                logMessage("ps1", 48)

                setTrackerReady(true)
                if (hasNotificationPermission(context)) {
                    requestNotificationPermission(getActivity()) {
                        updateModeSwitch(true)
                    }
                } else {
                    requestNotificationOrSettings(getActivity(), false) {
                        onChatNotificationPermissionResult(it)
                    }
                }
            }
        }
    }

    private fun onChatNotificationPermissionResult(it: String) {
        // Same decision as onNotificationPermissionResult. The runtime request goes through
        // permissionLauncher, so its result reaches onPermissionResult.
        if (it == "notificationsAllow") {
            if (shouldShowNotificationRationale(getActivity())) {
                openNotificationSettings(getActivity())
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settingsOpened = true
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            updateModeSwitch(true)
        }
    }

    fun openInsights() {
        // Posted before the screen opens, and posted even when the context is null and nothing
        // opens.
        context?.myPostAnalyticEventGroup("Home_Period_Mode", "Tips_Clicked")
        context?.let { startActivityOf(it, InsightsActivityNew::class.java) }
    }

    fun observeChatbotMessages() {
        // Bound to the view lifecycle, so a recreated view adds a fresh observer and the old one
        // is removed.
        SubscriptionLog.logLiveData.observe(viewLifecycleOwner, ::onBillingStatus)
    }

    private fun openChatbotFromHeader() {
        context?.myPostAnalyticEventGroup("Home_Period_Mode", "Chatbot_Clicked")
        // Same route as openChatbot: the language loads first, then the splash or the chat opens.
        chatbotViewModel.ensureLanguageLoaded(preferenceManager?.selectedLanguage ?: "en") {
            openChatScreen()
        }
    }

    private fun openChatScreen() {
        if (preferenceManager?.isChatSplashShown == false) {
            getActivity()?.let { it1 -> startActivityOf(it1, ChatBotSplashActivity::class.java) }
        } else getActivity()?.let { it1 -> startActivityOf(it1, ChatActivity::class.java) }
    }

    /**
     * Unchecks a reminder switch on the settings screen
     */
    private fun updateModeSwitch(isPeriod: Boolean) {
        (mViewDataBinding as? AbstractScreenBinding)?.let {
            // This does nothing unless the page binding is an AbstractScreenBinding. true unchecks
            // switch3 and false unchecks switch2; neither call ever checks a switch.
            when (isPeriod) {
                true -> {
                    it.switch3.isChecked = false
                }

                else -> {
                    it.switch2.isChecked = false
                }
            }
        }
    }

    /**
     * User name from saved user data, otherwise the session name
     */
    fun getUserDisplayName(): String {
        // The saved user name is used only when the user is signed in. Otherwise the session name
        // is shown.
        return if (repository.isSignedIn()) {
            repository.loadUserData().userName
        } else {
            modeViewModel.sessionName
        }
    }

    fun getStringOrEmpty(resId: Int): String {
        // Directly fetch the string resource by resource ID
        return context?.resources?.getString(resId) ?: ""
    }

    open fun showBottomSheetAdExit() {
        // A new sheet replaces any earlier reference each time. It is shown on
        // childFragmentManager, so it lives as long as this fragment.
        adExitSheet = ExitConfirmBottomSheet.newInstance {
            onResetSuccess()
        }
        adExitSheet?.show(childFragmentManager, "ExitConfirmBottomSheet")
    }

    private fun onResetSuccess() {
        activity?.myPostAnalyticEventGroup("Settings_Screen", "Reset_Complete")

        // The dialog stays up while resetAllData runs and is dismissed by restartMainActivity.
        popupDialog?.show()
        runSuspendWork({ repository.resetAllData() }) { restartMainActivity() }
    }

    private fun restartMainActivity() {
        popupDialog?.dismiss()
        getActivity()?.finishAffinity()
        getActivity()?.let { startActivityOf(it, MainActivity::class.java) }
    }

    fun launchPurchaseFlow() {
        // Nothing starts when the fragment is detached. Only a failed result shows a toast,
        // through onPurchaseResult.
        getActivity()?.let { activity ->
            billingManager.purchaseInApp(activity, callback = ::onPurchaseResult)
        }
    }

    /**
     * The goal sheet: a tap there stores the pick at once, so on Continue the goal goes back to
     * the current one and the confirmation for the pick does the switch (a cancel changes nothing).
     */
    open fun showGoalSelection() {
        val currentGoal = modeViewModel.selectedGoal
        // Example: the current goal is cycle and the user taps pregnancy. chosen is pregnancy, the
        // goal goes back to cycle, and the pregnancy dialog opens. Confirming there sets the goal
        // again through switchUserMode.
        GoalSelectionBottomSheet.newInstance {
            val chosen = modeViewModel.selectedGoal
            modeViewModel.setSelectedGoal(currentGoal)
            when {
                chosen == currentGoal -> {}
                chosen == Goal.TRACK_PREGNANCY -> showSwitchToPregnancyDialog(
                    newDescription = "You\u2019re going to Switch to get Pregnant Mode, do you want to continue?"
                )
                else -> showSwitchToCycleDialog()
            }
        }.show(parentFragmentManager, null)
    }

    open fun showSwitchToCycleDialog() {
        activity?.myPostAnalyticEvent("Switch To Cycle Mode Clicked")
        getActivity()?.myPostAnalyticEventGroup("Settings_Screen", "Switch_To_Cycle_Mode_Clicked")
        // There is no cancel action; confirming goes to switchUserMode with the cycle goal.
        ConfirmDialog.newInstance(
            onConfirm = {
                onSwitchToCycleConfirmed()
            },
            onCancel = null
        ).show(parentFragmentManager, null)
    }

    /**
     * Bind calendar header and set horizontal calendar
     */
    open fun bindCalendarHeader(horizontalCalendarBinding: CalendarCardBinding) {
        // The title starts at the current month. The scroll listener updates it later.
        updateMonthTitle(currentMonth, horizontalCalendarBinding.tvCurrentMonth)
        // Stroke color follows the selected goal
        context?.let { ctx ->
            horizontalCalendarBinding.calendarCard.strokeColor = if (modeViewModel.selectedGoal == Goal.TRACK_CYCLE) {
                ContextCompat.getColor(ctx, R.color.selected_date2)
            } else {
                ContextCompat.getColor(ctx, R.color.pregnancy_cycle_color)
            }
        }
        // Fill the calendar days first, then set up the list
        runSuspendWork({
            // The days must be filled before the adapter is built, because TrackAdapter and the
            // scroll listener read calendarItems directly.
            populateCalendarDays()
        }) {
            setupHorizontalCalendar(horizontalCalendarBinding, horizontalCalendarBinding)
        }
    }

    private suspend fun applyModeChange(newMode: Goal) {
        // Update preferred goal in session
        modeViewModel.setSelectedGoal(newMode)
        // Pregnancy sets the week value to -1 and an empty FlowStartDateModel. Cycle clears the
        // period date, sets CycleStatus.NONE, resets cycle data, then reloads logs and syncs. Any
        // other goal only has the goal set.
        when (newMode) {
            Goal.TRACK_PREGNANCY -> {
                modeViewModel.setWeekValue(-1)
                modeViewModel.setPregnancyDate(FlowStartDateModel())
            }

            Goal.TRACK_CYCLE -> {
                modeViewModel.setPeriodDate(FlowStartDateModel())
                modeViewModel.setPreference(CycleStatus.NONE)
                modeViewModel.resetCycleData()
                repository.reloadAllLogs()
                repository.syncAndRefresh()
            }

            else -> {}
        }

        // Runs after every branch, so the session is recorded with the new goal in place.
        repository.trackSession(modeViewModel.userSessionValue)
    }

    // ═══════════════════════════════════════════════════════════════
    // NESTED CLASSES: Holders for calendar items
    // ═══════════════════════════════════════════════════════════════

    /**
     * View holder for each day cell in the calendar.
     * Holds the binding to access day-level views.
     */
    class DayViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Bound once from the item view, so each holder reuses it across rebinds.
         */
        val binding = DayItemBinding.bind(view)
        /**
         * lateinit: reading it before something assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adapter: ChatMessageAdapter
    }

    class HeaderViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The cast throws ClassCastException when the legend's root is not a LinearLayout.
         */
        val legendRoot: LinearLayout = LegendContainerBinding.bind(view).wLegendRoot.root as LinearLayout
    }
}
