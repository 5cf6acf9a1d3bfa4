/*
 * Runs the last onboarding step. When the page becomes visible, it starts an animation chosen by
 * goal, hides parts of the host activity's layout and starts background work that saves the
 * onboarding answers. That work saves the session and periods. For the cycle-tracking goal it also
 * runs predictions, stores next-period dates, schedules reminders and the daily alarm, and marks
 * the data as saved in chatViewModel. The host activity is told that saving has finished through
 * the animation-end listener, not through the work's completion.
 */
package app.onboarding

import org.threeten.bp.LocalDate
import android.animation.Animator
import android.annotation.SuppressLint
import android.util.Log
import app.cycle2.isPremium
import app.databinding.LottieItemBaseBinding
import app.databinding.OnboardingBinding3
import app.logs.hide
import app.logs.logMessage
import app.logs.runSuspendWork
import app.logs.show
import app.enums.Goal
import app.model.RangeItem
import app.ui.base.BaseHomeFragment
import app.dates.DateConverter
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.PreferenceActivity

@SuppressLint("SetTextI18n")
class SavingDataFragment : BaseHomeFragment<LottieItemBaseBinding>() {

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Any exception here is logged. If one is thrown before runLoadingSequence, no save
            // is started.
            try {
                show(binding.lottieAnimationView)
                // The pregnancy goal uses its own animation and hides the image. Every other goal
                // uses the periods wheel and shows the image.
                binding.lottieAnimationView.setAnimation(if (modeViewModel.selectedGoal == Goal.TRACK_PREGNANCY) R.raw.pregnancy_wheel else R.raw.periods_wheel_new)
                if (modeViewModel.selectedGoal == Goal.TRACK_PREGNANCY) hide(binding.img) else show(
                    binding.img
                )
                (activity as? PreferenceActivity)?.let {
                    val activityBinding = it.binding as OnboardingBinding3
                    // Nothing in this class shows the divider or second frame again.
                    hide(activityBinding.divider)
                    hide(activityBinding.secondFrame)
                }

                runLoadingSequence()
            } catch (e: Exception) {
                Log.e("SavingDataFragment", "Preparing the saving page failed", e)
            }
        }
    }


    fun showLoadingAnimation() {
        show(binding.lottieAnimationView)
        show(binding.text)
        // Starts the animation whose end, through setupAnimationListener, hands control back to
        // the activity.
        binding.lottieAnimationView.playAnimation()
    }

    private suspend fun prepareCycleData() {
        // The periods are recomputed unless dateStatus is 2. With 2, the periods already in the
        // view model are saved as they are.
        if (modeViewModel.periodInfo.dateStatus != 2) {
            modeViewModel.updatePeriodEnd()
            modeViewModel.updatePeriods()
        }
        // The onboarding answers become the stored session; a stored session is what sends a
        // returning user straight to the main screen.
        repository.trackSession(modeViewModel.userSessionValue)
        repository.savePeriods(modeViewModel.getPeriods())
        // A goal other than cycle tracking stops after the session, periods and goal logs are
        // saved. It gets no prediction, reminders or alarm, and setDataSaved is not called.
        if (modeViewModel.selectedGoal != Goal.TRACK_CYCLE) {
            repository.addLogsForGoal(modeViewModel.selectedGoal)
            return
        }

        val periodStart = today
        // Predictions start today. The end falls back to today when no end date can be parsed, so
        // an unset end gives the same day for start and end.
        val periodEnd = modeViewModel.periodInfo.parseLocalDate() ?: today
        val periodLength = modeViewModel.avgPeriodLength
        val cycleLength = modeViewModel.avgCycleLength
        val hasSubscription = isPremium

        repository.predictAfterOnboarding(
            periodStart, periodEnd, periodLength, cycleLength,
            hasSubscription, orgInitialLogs = true
        )
        // The end date is read again here; it may still be unset
        val lastPeriodEnd = modeViewModel.periodInfo.parseLocalDate()
        // The next-period, future-cycle and stored-cycle steps run only when an end date exists.
        if (lastPeriodEnd != null) {

            val nextPeriodDate = DateConverter.calculateNextPeriod(lastPeriodEnd, modeViewModel.avgCycleLength, modeViewModel.avgPeriodLength)
            logMessage("d13 $nextPeriodDate", 27)
            // This must be saved first, because getPeriodNotStartedDate reads it back in the next
            // call.
            preferenceManager?.savePeriodNotStarted(nextPeriodDate, repository.loadUserData())
            val periodStartDate = repository.findPeriodEnd(
                today,
                preferenceManager?.getPeriodNotStartedDate()
            )
            periodStartDate?.let { preferenceManager?.setFutureCyclesDate(it) }


            // The cycle is stored from today only when shouldShowReminder(today) is false.
            if(!shouldShowReminder(today)){
                repository.storeCycle(today, modeViewModel.avgCycleLength, modeViewModel.avgPeriodLength)
            }

        }
        repository.addLogsForGoal(modeViewModel.selectedGoal)
        scheduleNotifications()
        chatViewModel.setDataSaved(true)
        logMessage("f1", 42)
        context?.let {
            logMessage("f2", 42)
            // The daily alarm is set only when a context exists and notifications are enabled; a
            // null preferenceManager counts as disabled.
            if (preferenceManager?.isNotificationsStatus == true) {
                logMessage("f3", 42)
                alarmReceiver.setAlarm(
                    it, "Daily Alarm", "alarmDaily",
                    repository.getAlarmCode("alarmDaily"), "New Daily Alarm"
                )
            }

        }
        repository.addLogsForGoal(modeViewModel.selectedGoal)

    }

    /**
     * Order: show the animation, start the save work, then attach the end listener.
     */
    private fun runLoadingSequence() {

        showLoadingAnimation()
        // onLoading is empty, so the animation is the only progress shown.
        runSuspendWork(block = {
            prepareCycleData()
        }, onLoading = {})
        setupAnimationListener()
        // The lambda given to registerBackPressCallback is empty, so the handler itself does
        // nothing.
        registerBackPressCallback {}
    }

    private fun setupAnimationListener() {
        binding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                (activity as? PreferenceActivity)?.onSavingFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }


        })
    }


    /**
     * Schedules seven reminders, starting on the range's first date; each later date is
     * predictCycleDay of the one before. For example, with d0 the reminders fall on d0, then
     * predictCycleDay(d0), and so on, seven in all. A null first date schedules none.
     */
    private fun scheduleWeekReminders(index: Int, remindTime: RangeItem, monthRange: Pair<LocalDate?, *>) {
        monthRange.first?.let {
            var date = it
            repeat(7) {
                scheduleReminders(date, index, remindTime)
                date = modeViewModel.predictCycleDay(date)
            }
        }

    }

    fun scheduleNotifications() {
        val reminder = modeViewModel.getPeriodReminderSettings()

        context?.let {
            // The alarms are refreshed from the stored settings on every call, whatever the
            // reminder status.
            alarmReceiver.refreshAlarms(it, repository.getAlarmSettings())
        }

        if (reminder.status) {
            val daySelection = reminder.daysValue
            val remindTime = reminder.timeValue
            // The month is loaded and week reminders are scheduled only when dateStatus is 3; any
            // other value shows the no-data alert instead.
            if (modeViewModel.periodInfo.dateStatus == 3
            ) repository.loadMonth(
                currentMonth
            ) {
                // The callback receives the month range, and only its first element is used.
                scheduleWeekReminders(daySelection, remindTime, it)
            } else {
                showNoDataAlert()
            }
        }

    }


    override fun getLayoutId() = R.layout.fragment_saving_data

    override fun getScreenName(): String? = null
}
