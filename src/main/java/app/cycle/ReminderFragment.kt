/*
 * Runs a screen where the user turns a period reminder on or off and picks, on two wheel pickers,
 * how many days ahead (1–10) and at which hour (0–23) it fires. The switch writes the enabled flag
 * to modeViewModel, and a LiveData observer shows the picker container or an animation; when the
 * flag is true, the observer starts the permission flow. Notification and exact-alarm permissions
 * are checked on view creation, on resume and when the menu becomes visible. Their results pass
 * through two permission launchers into enableReminder or disableReminder, which keep the
 * preference, the view model and the switch in step. Wheel taps and scrolls set the picker index,
 * write the day or hour back to the view model and redraw the labels.
 */
package app.cycle

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.ReminderWheelAdapter
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerViewReminder
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerViewTime
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TimeWheelAdapter
import app.listeners.WheelPositionListener
import app.listeners.WheelStateListener
import app.listeners.WheelTimeListener
import app.listeners.WheelTimeStateListener
import app.logs.*
import app.logs.doNothing
import app.logs.formatHourLabel
import app.logs.getStringRes
import app.logs.hide
import app.logs.logDebug
import app.logs.logMessage
import app.logs.runDelayed
import app.logs.show
import app.model.RangeItem
import app.ui.base.BaseHomeFragment
import app.databinding.ReminderBindingBase
import java.util.Locale

class ReminderFragment : BaseHomeFragment<ReminderBindingBase>(), WheelPositionListener,
    WheelStateListener, WheelTimeStateListener, WheelTimeListener {

    private var reminderWheelAdapter: ReminderWheelAdapter? = null
    private var timeWheelAdapter: TimeWheelAdapter? = null

    /**
     * Handles the result of the main permission request. If granted, the reminder is enabled only
     * when exact alarms are allowed; otherwise the exact-alarm settings are opened. If denied,
     * notification settings are opened and the switch is unchecked. It is registered in a property
     * initializer because AndroidX requires result launchers to be registered before the fragment
     * is created.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            if (canScheduleExactAlarms(context)) {
                enableReminder()
            } else {
                openExactAlarmSettings(activity)
            }
        } else {
            openNotificationSettings(activity)
            binding.reminderSwitch.isChecked = false
        }
    }

    /**
     * Works like notificationPermissionLauncher, except on denial: it calls disableReminder, which
     * also clears the stored preference and the view model flag, instead of opening settings.
     */
    private val fallbackPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            if (canScheduleExactAlarms(context)) {
                enableReminder()
            } else {
                openExactAlarmSettings(activity)
            }
        } else {
            disableReminder()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_reminder

    override fun getScreenName(): String? = null

    /**
     * Re-evaluates permissions when the user comes back from a system dialog or settings screen.
     * If a notification request was pending, the flag is cleared and the outcome decides enabling.
     * If settingsOpened is set because a request was launched, this resume only clears that flag.
     * Otherwise a missing permission turns the reminder off.
     */
    override fun onResume() {
        super.onResume()

        checkNotificationAndAlarmPermission(context) { allPermissionsGranted ->
            if (allPermissionsGranted) {
                if (binding.reminderSwitch.isChecked) {
                    enableReminder()
                }
            } else if (notificationRequested) {
                notificationRequested = false
                if (hasNotificationPermission(context)) {
                    if (canScheduleExactAlarms(context)) {
                        enableReminder()
                    } else {
                        openExactAlarmSettings(activity)
                    }
                } else {
                    disableReminder()
                }
            } else if (!settingsOpened) {
                disableReminder()
            } else {
                settingsOpened = false
            }
        }

        scheduleRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The switch listener is attached last, so isChecked changes made by the steps before it
        // do not reach it.
        checkPostNotificationPermission()
        setupPickers()
        observeReminderState()
        setupSwitchListener()

    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices this does
     * nothing. settingsOpened is set before launching so that the resume after the dialog does not
     * disable the reminder. A launch exception is swallowed and leaves settingsOpened true.
     */
    fun requestNotificationPermission() {
        logMessage("flow1", 22)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                settingsOpened = true
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Same guard and flag as requestNotificationPermission, but routes the result to
     * fallbackPermissionLauncher, whose denial path disables the reminder.
     */
    fun requestFallbackNotificationPermission() {
        logMessage("flow2", 22)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                settingsOpened = true
                fallbackPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } catch (_: Exception) {
            }
        }
    }

    fun setupSwitchListener() {

        // Fires for programmatic changes as well, such as those from enableReminder and
        // disableReminder. So every change, whatever its source, rewrites the view model flag and
        // posts an analytics event.
        binding.reminderSwitch.setOnCheckedChangeListener { _, isChecked ->
            modeViewModel.setPeriodReminderEnabled(isChecked)
            logMessage("switch changed", 18)
            scheduleRefresh()
            if (isChecked) {
                context?.let {
                    myPostAnalyticEventGroup(
                        it,
                        "Reminder_Screen_Onboarding",
                        "Reminder_Turned_On"
                    )
                }
            } else {
                context?.let {
                    myPostAnalyticEventGroup(
                        it,
                        "Reminder_Screen_Onboarding",
                        "Reminder_Turned_Off"
                    )
                }
            }
        }
    }

    /**
     * Runs from onViewCreated and again after enableReminder. Each run builds new adapters, sets
     * the item lists again and restores both selections from the saved settings.
     */
    private fun setupPickers() {
        reminderWheelAdapter = context?.let {
            ReminderWheelAdapter(it) { value ->
                val daysBefore = modeViewModel.getPeriodReminderSettings().daysValue
                logMessage(

                    "1 $daysBefore 2 ${value - 2}", 37
                )
                // Worked example with daysValue 5: value 4 gives finalPosition 2, so finalPos is 2
                // and actualPos is 1 (day 2). Value 8 gives finalPosition 6, so finalPos is 7 and
                // actualPos is 6 (day 7). Values of 2 or less are ignored.
                val finalPosition = value - 2
                if (finalPosition > 0) {
                    // Indexes at or past the current day shift by one before selecting
                    val finalPos = if ((finalPosition) < daysBefore) {
                        (finalPosition)
                    } else {
                        value - 1
                    }
                    val actualPos = finalPos - 1

                    with(binding.headerBinding) {
                        daysPicker.selectedIndex = actualPos
                        runDelayed(50) { refreshDateLabel() }
                    }
                    onDayChanged(actualPos)
                }
            }
        }

        timeWheelAdapter = context?.let {
            TimeWheelAdapter(it) { value ->
                val hoursBefore = modeViewModel.getPeriodReminderSettings().timeValue.count
                logMessage(
                    "1 $hoursBefore 2 ${value - 1}",
                    37
                )
                // The tapped value minus one is the picker index and the hour; for example, value
                // 9 selects index 8, which is 8 o'clock. hoursBefore is only logged.
                val finalPos = (value) - 1
                with(binding.headerBinding) {
                    timePicker.selectedIndex = finalPos
                    runDelayed(50) { refreshTimeLabel() }
                }
                onHourChanged(finalPos)
            }
        }

        reminderWheelAdapter?.let { adapter ->
            binding.headerBinding.daysPicker.adapter = adapter
        }

        timeWheelAdapter?.let { adapter ->
            binding.headerBinding.timePicker.adapter = adapter
        }

        // The days list is 1 to 10 because the range end is exclusive, so index i shows day i+1;
        // that is why the selection below subtracts one from daysValue. The hours list is 0 to 23,
        // so the index equals the hour.
        reminderWheelAdapter?.setItems(
            (1..<11).map {
                TextWheelPickerViewReminder.Item(it.toString(), it.toString())
            }
        )

        timeWheelAdapter?.setItems(
            (0..<24).map {
                TextWheelPickerViewTime.Item(it.toString(), it.toString())
            }
        )

        // Both pickers report positions to this fragment, but they register scroll state through
        // separate setters.
        with(binding.headerBinding) {
            daysPicker.recyclerView.setScrollPositionListener(this@ReminderFragment)
            timePicker.recyclerView.setScrollPositionListener(this@ReminderFragment)
            daysPicker.recyclerView.setScrollStateListener(this@ReminderFragment)
            timePicker.recyclerView.setScrollStateListenerTime(this@ReminderFragment)
        }

        logMessage("flow3", 111)
        with(binding.headerBinding) {
            daysPicker.selectedIndex = modeViewModel.getPeriodReminderSettings().daysValue - 1
            dateLabel.text = "${modeViewModel.getPeriodReminderSettings().daysValue} ${context?.let { getStringRes(it, R.string.day) }?.lowercase(Locale.ROOT)}"

            timePicker.selectedIndex = modeViewModel.getPeriodReminderSettings().timeValue.count
            val hour = modeViewModel.getPeriodReminderSettings().timeValue.count
            // Hours below 12 take the am suffix and the rest take pm; for example, 14 is labelled
            // pm.
            val timeText = if (hour < 12) context?.getString(R.string.am)
                ?.lowercase(Locale.ROOT) else context?.getString(R.string.pm)
                ?.lowercase(
                    Locale.ROOT
                )
            timeLabel.text = "${formatHourLabel(hour)} $timeText"

            // Deferred so the center items and labels are shown again after the pickers have been
            // set up.
            runDelayed(50) { scheduleRefresh() }
        }
    }

    /**
     * Called, for example, when this fragment becomes the visible page. It re-checks permissions
     * and restores the picker labels.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            checkReminderOnMenuVisible()
            scheduleRefresh()
        }
    }

    /**
     * The position is zero-based, so position 2 stores 3 days and sets the label to "3" followed
     * by the lowercased day string.
     */
    override fun onDayChanged(position: Int) {
        val dayValue = position + 1
        applyReminderDay(dayValue)
        binding.headerBinding.dateLabel.text = "${dayValue} ${context?.let {
            getStringRes(
                it,
                R.string.day
            )
        }?.lowercase(Locale.ROOT)}"

    }

    /**
     * While the wheel moves, the center item and label are hidden. When it stops, they come back
     * after 10 ms instead of at once.
     */
    override fun onDayScrollStateChanged(isScrolling: Boolean) {
        logDebug("state $isScrolling")
        if (isScrolling) {
            with(binding.headerBinding) {
                daysPicker.recyclerView.hideCenterItem()
                dateLabel.hide()
            }
        } else {
            runDelayed(10) {
                with(binding.headerBinding) {
                    daysPicker.recyclerView.showCenterItem()
                    dateLabel.show()
                }
            }

        }
    }

    /**
     * Same hide-and-restore as the days wheel; from is only logged.
     */
    override fun onHourScrollStateChanged(isScrolling: Boolean, from: Int) {
        logDebug("state $isScrolling from $from")
        if (isScrolling) {
            with(binding.headerBinding) {
                timePicker.recyclerView.hideCenterItem()
                timeLabel.hide()
            }

        } else {
            runDelayed(10) {
                with(binding.headerBinding) {
                    timePicker.recyclerView.showCenterItem()
                    timeLabel.show()
                }
            }
        }
    }

    /**
     * The position is the hour 0–23 and is stored as RangeItem(position); positions below 12 get
     * am.
     */
    override fun onHourChanged(position: Int) {
        applyReminderTime(RangeItem(position))
        val text = if (position < 12)
            context?.getString(R.string.am)?.lowercase(Locale.ROOT)
        else
            context?.getString(R.string.pm)?.lowercase(Locale.ROOT)

        binding.headerBinding.timeLabel.text = "${formatHourLabel(position)} $text"

    }

    private fun applyReminderDay(day: Int) {
        modeViewModel.setPeriodReminderDays(day)
    }

    private fun applyReminderTime(time: RangeItem) {
        modeViewModel.setPeriodReminderTime(time)
    }

    fun showReminderPermissionFlow() {
        checkNotificationAndAlarmPermission(context) { allPermissionsGranted ->
            handleReminderEnabled(allPermissionsGranted)
        }
    }


    /**
     * Acts only when something is missing. If notifications are already allowed, the overload
     * taking activity is used, and its callback unchecks the switch. Otherwise a choice is shown
     * that reports an action string to handleNotificationAction.
     */
    private fun handleReminderEnabled(allPermissionsGranted: Boolean) {
        if (!allPermissionsGranted) {
            if (hasNotificationPermission(context)) {
                requestNotificationPermission(activity) {
                    uncheckReminderSwitch()
                }
            } else {
                requestNotificationOrSettings(activity, false) { action ->
                    handleNotificationAction(action)
                }
            }
        }
    }

    private fun uncheckReminderSwitch() {
        binding.reminderSwitch.isChecked = false
    }

    /**
     * On "notificationsAllow", settings open when a rationale should be shown; otherwise the
     * system dialog launches. "notificationsDeny" unchecks the switch. Any other string is
     * ignored.
     */
    private fun handleNotificationAction(action: String) {
        when (action) {
            "notificationsAllow" -> {
                if (shouldShowNotificationRationale(activity)) {
                    openNotificationSettings(activity)
                } else {
                    requestNotificationPermission()
                }
            }
            "notificationsDeny" -> {
                binding.reminderSwitch.isChecked = false
            }
        }
    }

    /**
     * A missing notification permission goes to the fallback launcher, so a denial disables the
     * reminder. If notifications are granted but exact alarms are not, the overload's callback
     * disables it. When everything is granted, nothing changes.
     */
    fun checkReminderOnMenuVisible() {
        checkNotificationAndAlarmPermission(context) { allPermissionsGranted ->
            if (allPermissionsGranted) {
                doNothing()
            } else if (!hasNotificationPermission(context)) {
                requestFallbackNotificationPermission()
            } else if (!canScheduleExactAlarms(context)) {
                requestNotificationPermission(activity) {
                    disableReminderAfterCancel()
                }
            }
        }
    }

    private fun disableReminderAfterCancel() {
        disableReminder()
    }

    private fun checkPostNotificationPermission() {
        with(binding.headerBinding) {
        checkNotificationAndAlarmPermission(context) { allPermissionsGranted ->
            enableReminderAfterPermission(allPermissionsGranted)
        }}
    }

    /**
     * Only turns the reminder on and never off, so a missing permission at view creation leaves
     * the saved state as it is.
     */
    private fun enableReminderAfterPermission(allPermissionsGranted: Boolean) {
        if (allPermissionsGranted) {
            preferenceManager?.setNotificationsStatus(true, 5)
            modeViewModel.setPeriodReminderEnabled(true)
            binding.reminderSwitch.isChecked = true
        }
    }

    /**
     * Checking the switch also fires its listener, which sets the view model flag again and logs
     * the analytics event. The pickers are rebuilt 100 ms later.
     */
    private fun enableReminder() {
        preferenceManager?.setNotificationsStatus(true, 8)
        modeViewModel.setPeriodReminderEnabled(true)
        binding.reminderSwitch.isChecked = true
        runDelayed(100) {
            setupWheelsAfterPermission()
        }

    }

    private fun setupWheelsAfterPermission() {
        setupPickers()
    }

    /**
     * Shared by the denial, cancel and resume paths. Unchecking the switch fires its listener too.
     */
    fun disableReminder() {
        preferenceManager?.setNotificationsStatus(false, 7)
        modeViewModel.setPeriodReminderEnabled(false)
        binding.reminderSwitch.isChecked = false
    }

    /**
     * Posts refreshPickers after 50 ms rather than running it at once.
     */
    fun scheduleRefresh() {
        runDelayed(50) { refreshPickers() }
    }

    private fun refreshPickers() = with(binding.headerBinding) {
        timePicker.recyclerView.showCenterItem()
        timeLabel.show()
        daysPicker.recyclerView.showCenterItem()
        dateLabel.show()
    }


    private fun observeReminderState() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // emission of true re-runs the permission flow, including the one caused by
        // enableReminder.
        modeViewModel.getPeriodReminderEnabledLiveData().observe(viewLifecycleOwner) { isEnabled ->
            with(binding) {
                if (isEnabled) {
                    reminderContainer.show()
                    reminderAnimation.hide()
                } else {
                    reminderContainer.hide()
                    reminderAnimation.show()
                }
            }
            if (isEnabled) {
                showReminderPermissionFlow()
            }
        }
    }

    /**
     * Run 50 ms after a days-wheel tap so the center item and label show again at the new index.
     */
    private fun refreshDateLabel() = with(binding.headerBinding) {
        daysPicker.recyclerView.showCenterItem()
        dateLabel.show()
    }

    /**
     * The time-wheel counterpart of refreshDateLabel, run 50 ms after a tap.
     */
    private fun refreshTimeLabel() = with(binding.headerBinding) {
        logMessage("flow4", 111)
        timePicker.recyclerView.showCenterItem()
        timeLabel.show()
    }
}
