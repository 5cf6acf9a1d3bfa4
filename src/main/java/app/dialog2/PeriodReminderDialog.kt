/*
 * Lets the user pick how many days ahead (1–10) and at what hour (0–23) a period reminder fires,
 * using two horizontal wheels. Each settled wheel position is written at once to userViewModel and
 * echoed in a text label. While a wheel scrolls, its label is hidden and the centre item is shown;
 * 200 ms after scrolling stops, the label comes back. Confirming applies the stored period alarms,
 * marks the reminder enabled, saves the flags, schedules the alarm and then dismisses. Every
 * dismissal, confirm or cancel, ends with userViewModel.reset().
 */
package app.dialog2

import android.content.Context
import org.threeten.bp.LocalDate
import app.logging.Logger
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logs.formatHourLabel
import app.logs.getStringRes
import app.logs.hide
import app.logs.runDelayed
import app.logs.show
import app.model.RangeItem
import app.ui.base.BaseViewModelFragment
import app.databinding.ReminderBottomSheetBinding
import com.base.architecture.io.R
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.ReminderWheelAdapter
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerViewReminder
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerViewTime
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TimeWheelAdapter
import app.listeners.WheelPositionListener
import app.listeners.WheelStateListener
import app.listeners.WheelTimeListener
import app.listeners.WheelTimeStateListener

class PeriodReminderDialog : BaseViewModelFragment(),
    WheelPositionListener, WheelStateListener, WheelTimeStateListener, WheelTimeListener {

    var binding: ReminderBottomSheetBinding? = null
    /**
     * Captured from userViewModel in initPeriodStartsViews when the view is created.
     */
    var periodStartsEnabled = false

    var dayAdapter: ReminderWheelAdapter? = null
    var hourAdapter: TimeWheelAdapter? = null

    private fun initPeriodStartsViews() {
        binding?.timeInclude?.let { v ->
            hide(v.tvPeriodStartsDesc)
            hide(v.tvPeriodStarts)
            // The two "period starts" views are hidden whatever this flag holds.
            periodStartsEnabled = userViewModel.isPeriodReminderEnabled()
        }
    }

    /**
     * Adapters are created only while a context is attached, and the following null-safe calls
     * skip the rest when it is missing. The adapter callbacks are no-ops; values come from the
     * position listeners registered at the end.
     */
    fun setupWheels() {
        dayAdapter = context?.let {
            ReminderWheelAdapter(it, ::ignoreDayValue)
        }

        hourAdapter = context?.let {
            TimeWheelAdapter(it, ::ignoreHourValue)
        }

        dayAdapter?.let { binding?.timeInclude?.daysPicker?.setAdapter(it) }
        hourAdapter?.let { binding?.timeInclude?.timePicker?.setAdapter(it) }

        // Day items run from 1 to 10, so a wheel index is always day - 1: index 2 means 3 days.
        dayAdapter?.setItems(
            (1 until 11).map { TextWheelPickerViewReminder.Item(it.toString(), it.toString()) }
        )

        // Hour items run from 0 to 23, so the wheel index equals the hour itself.
        hourAdapter?.setItems(
            (0 until 24).map { TextWheelPickerViewTime.Item(it.toString(), it.toString()) }
        )

        binding?.timeInclude?.daysPicker?.recyclerView?.setScrollPositionListener(this)
        binding?.timeInclude?.timePicker?.recyclerView?.setScrollPositionListener(this)

        binding?.timeInclude?.daysPicker?.recyclerView?.setScrollStateListener(this)
        binding?.timeInclude?.timePicker?.recyclerView?.setScrollStateListenerTime(this)
    }

    private fun resetDayScroll() {
        binding?.timeInclude?.daysPicker?.recyclerView?.hideCenterItem()
        binding?.timeInclude?.dateLabel?.let { show(it) }
        Logger.tag("CHECKING_SCROLLING").log("isScrolling  = false")
    }

    private fun resetHourScroll() {
        binding?.timeInclude?.timePicker?.recyclerView?.hideCenterItem()
        binding?.timeInclude?.timeLabel?.let { show(it) }
    }

    /**
     * Called once, 100 ms after view creation, so both wheels start with their centre item hidden
     * and their labels showing.
     */
    private fun resetAllScrolls() {
        binding?.timeInclude?.timePicker?.recyclerView?.hideCenterItem()
        binding?.timeInclude?.daysPicker?.recyclerView?.hideCenterItem()
        binding?.timeInclude?.timeLabel?.let { show(it) }
        binding?.timeInclude?.dateLabel?.let { show(it) }
    }

    fun setPeriodDay(value: Int) = userViewModel.setPeriodReminderDays(value)
    private fun setTime(value: RangeItem) = userViewModel.setPeriodReminderTime(value)

    private fun ignoreDayValue(value: Int) {
        // No-op: the selected day is handled by the scroll position listener
    }

    private fun ignoreHourValue(value: Int) {
        // No-op: the selected hour is handled by the scroll position listener
    }

    // ===== ALARMS =====
    private fun scheduleAlarm() {
        val context = context ?: return
        applyAlarm(context)

        // These settings are read before the reminder is marked enabled; the flags saved below are
        // read again afterwards.
        val reminderSettings = userViewModel.getPeriodReminderSettings()

        // Marks the period reminder values as set and enables the reminder before its flags are
        // read for saving.
        ioManager?.setPeriodReminderValuesSet(true, 2)
        userViewModel.setPeriodReminderEnabled(true)

        val flags = userViewModel.getPeriodReminderSettings()
        accountViewModel.saveReminderFlags(flags)

        // The alarm is scheduled from today's date with the stored hour, using request code 5001
        // and offset 0.
        alarmReceiver.schedule(
            context = context,
            key = "alarmPeriod",
            type = "alarmPeriod",
            time = LocalDate.now(),
            timeValue = reminderSettings.timeValue,
            requestCode = 5001,
            message = "alarmPeriod",
            offset = 0
        )
    }

    fun applyAlarm(context: Context) {
        alarmReceiver.applyAlarms(context, accountViewModel.getPeriodAlarms())
    }

    // ===== CLICK LISTENERS =====
    private fun onConfirmClick(v: View) {
        // Alarms are scheduled and the reminder saved before dismissing, because onDismiss then
        // calls userViewModel.reset().
        scheduleAlarm()
        userViewModel.saveReminder()
        dismiss()
    }

    private fun onCancelClick(v: View) = dismiss()

    private fun bindClickListeners() {
        binding?.let { b ->
            b.buttonAction.setOnClickListener(::onConfirmClick)
            b.imageIcon.setOnClickListener(::onCancelClick)
        }
    }

    // ===== LIFECYCLE =====
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReminderBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * Runs on every dismissal, whether through confirm, through cancel or otherwise.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        userViewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPeriodStartsViews()
        // The wheels must have their adapters and items before selectedIndex is assigned below.
        setupWheels()

        val reminderSettings = userViewModel.getPeriodReminderSettings()
        val hour = reminderSettings.timeValue.count
        // Hours below 12 get the AM string, and 12–23 get PM.
        val amPm = context?.getString(
            if (hour < 12) R.string.am else R.string.pm
        )?.lowercase()

        binding?.timeInclude?.timePicker?.selectedIndex = reminderSettings.timeValue.count
        binding?.timeInclude?.timeLabel?.text = "${hour.formatHourLabel()} $amPm"

        // A stored value of -1 falls back to index 2, which shows and labels 3 days.
        if (reminderSettings.daysValue == -1) {
            binding?.timeInclude?.daysPicker?.selectedIndex = 2

            binding?.timeInclude?.dateLabel?.text =
                "3 ${context?.getString(R.string.day)?.lowercase()}"
        } else {
            // Otherwise the stored day count N maps to index N - 1, matching the 1–10 item list.
            binding?.timeInclude?.daysPicker?.selectedIndex = reminderSettings.daysValue - 1
            binding?.timeInclude?.dateLabel?.text =
                "${reminderSettings.daysValue} ${context?.getString(R.string.day)?.lowercase()}"
        }

        Logger.tag("CHECKING_REMINDER_DAY").log(reminderSettings.daysValue.toString())

        binding?.timeInclude?.timePicker?.recyclerView?.setNestedScrollingEnabled(false)
        binding?.timeInclude?.daysPicker?.recyclerView?.setNestedScrollingEnabled(false)

        bindClickListeners()

        runDelayed(100) { resetAllScrolls() }
    }

    // ===== WHEEL LISTENERS =====

    override fun onDayScrollStateChanged(isScrolling: Boolean) {
        if (isScrolling) {
            binding?.timeInclude?.daysPicker?.recyclerView?.showCenterItem()
            binding?.timeInclude?.dateLabel?.let { hide(it) }
            Logger.tag("CHECKING_SCROLLING").log("isScrolling  = true")
        } else {
            // The label comes back only after a 200 ms delay, not as soon as scrolling stops.
            runDelayed(200) { resetDayScroll() }
        }
    }

    override fun onHourScrollStateChanged(isScrolling: Boolean, position: Int) {
        if (isScrolling) {
            binding?.timeInclude?.timePicker?.recyclerView?.showCenterItem()
            binding?.timeInclude?.timeLabel?.let { hide(it) }
        } else {
            runDelayed(200) { resetHourScroll() }
        }
    }

    override fun onDayChanged(position: Int) {
        // Wheel positions start at 0, so position 0 is stored and shown as 1 day.
        val day = position + 1
        setPeriodDay(day)

        binding?.timeInclude?.dateLabel?.text =
            "$day ${context?.let { getStringRes(it, R.string.day) }?.lowercase()}"
    }

    override fun onHourChanged(position: Int) {
        // Position equals the hour, so position 15 stores hour 15 and shows the PM string.
        setTime(RangeItem(position))

        val amPm =
            if (position < 12) context?.getString(R.string.am)?.lowercase()
            else context?.getString(R.string.pm)?.lowercase()

        binding?.timeInclude?.timeLabel?.text =
            "${position.formatHourLabel()} $amPm"
    }
}
