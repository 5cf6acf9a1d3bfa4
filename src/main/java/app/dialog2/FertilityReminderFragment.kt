/*
 * Lets the user pick the hour of a fertility reminder on a 24-item wheel and then schedules it.
 * onViewCreated fills the wheels, selects the stored hour and registers this fragment as the
 * wheel's scroll-state and position listener. Each hour change is written to userViewModel at once
 * through saveTime, and the label beside the wheel is hidden while scrolling and shown again after
 * scrolling stops. Pressing Set schedules alarms, marks setup as finished and dismisses the sheet.
 * Every dismissal, from Set or from close, then reaches onDismiss, so on the Set path
 * clearFertilityReminder runs after finishReminderSetup.
 */
package app.dialog2

import android.content.Context
import org.threeten.bp.LocalDate
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ReminderBottomSheetBinding
import app.listeners.WheelTimeStateListener
import app.listeners.WheelTimeListener
import app.logs.formatHourLabel
import app.logs.hide
import app.logs.runDelayed
import app.logs.show
import app.model.RangeItem
import app.ui.base.BaseViewModelFragment
import com.base.architecture.io.R
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.ReminderWheelAdapter
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerViewReminder
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerViewTime
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TimeWheelAdapter
import java.util.Locale

class FertilityReminderFragment : BaseViewModelFragment(), WheelTimeStateListener, WheelTimeListener {

    var binding: ReminderBottomSheetBinding? = null

    var reminderAdapter: ReminderWheelAdapter? = null

    var timeAdapter: TimeWheelAdapter? = null

    /**
     * Reuses the shared reminder layout but hides its period-start texts, day icons, v1 and
     * linearLayout, leaving the title and the time wheel.
     */
    private fun showViews() {
        binding?.textTitle?.text = stringOrEmpty(R.string.set_reminder_so_we_ll_remind_you_for_your_fertility)
        binding?.timeInclude?.run {
            tvPeriodStartsDesc.hide()
            tvPeriodStarts.hide()
            layoutIconsDays.hide()
            v1.hide()
            linearLayout.hide()
        }
    }

    /**
     * Nested scrolling is turned off so the wheel's drags are not dispatched to parent views as
     * nested scrolls.
     */
    private fun initWheelPickers() {
        binding?.timeInclude?.timePicker?.recyclerView?.isNestedScrollingEnabled = false
        binding?.timeInclude?.timePicker?.recyclerView?.recenter()
        binding?.timeInclude?.timeLabel?.show()
    }

    private fun resetWheelPickers() {
        binding?.timeInclude?.timePicker?.recyclerView?.recenter()
        binding?.timeInclude?.timeLabel?.show()
    }


    private fun ignoreHour(i: Int) {
    }

    private fun ignoreMinute(i: Int) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReminderBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        userViewModel.clearFertilityReminder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandBottomSheetOnLayout(view)
        showViews()

        // Both adapters stay null when the fragment has no context, and the setAdapter and
        // setItems calls below are then skipped.
        reminderAdapter = context?.let {
            ReminderWheelAdapter(it) { i ->
                ignoreHour(i)
            }
        }
        timeAdapter = context?.let {
            TimeWheelAdapter(it) { i ->
                ignoreMinute(i)
            }
        }

        reminderAdapter?.let {
            binding?.timeInclude?.daysPicker?.setAdapter(it)
        }
        timeAdapter?.let {
            binding?.timeInclude?.timePicker?.setAdapter(it)
        }

        // The day wheel gets ten items, 1 through 10, because until excludes 11.
        reminderAdapter?.setItems(
            (1 until 11)
                .map { TextWheelPickerViewReminder.Item(it.toString(), it.toString()) }
        )
        // The time wheel holds 0 through 23 with label and value equal to the hour, so an item's
        // index is its hour. The selectedIndex assignment below depends on this: a stored 14
        // selects the item "14".
        timeAdapter?.setItems(
            (0 until 24)
                .map { TextWheelPickerViewTime.Item(it.toString(), it.toString()) }
        )

        binding?.timeInclude?.timePicker?.recyclerView?.setScrollPositionListener(this)

        binding?.timeInclude?.timePicker?.recyclerView?.setScrollStateListenerTime(this)


        var hour = userViewModel.getFertilityReminderSettings().timeValue.count
        // Hours below 12 get the am suffix, so 0 through 11 read am and 12 through 23 read pm.
        // onHourChanged applies the same rule.
        val amPmLabel = if (hour < 12) {
            context?.getString(R.string.am)?.lowercase(Locale.ROOT)
        } else {
            context?.getString(R.string.pm)?.lowercase(Locale.ROOT)
        }

        binding?.timeInclude?.timeLabel?.text = formatHourLabel(hour) + " " + amPmLabel

        binding?.timeInclude?.timePicker?.selectedIndex = hour

        // The label is shown and the wheel recentred only after a 100 ms delay, not during view
        // setup.
        runDelayed(100) {
            initWheelPickers()
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding?.run {
            buttonAction.setOnClickListener {
                onSetClicked(it)
            }
            imageIcon.setOnClickListener {
                onCancelClicked(it)
            }
        }
    }

    fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * The alarm is scheduled and the reminder enabled before the ioManager flag and
     * finishReminderSetup are set. dismiss comes last and leads to onDismiss. ioManager is
     * nullable, so its flag is skipped when it is null.
     */
    fun onSetClicked(view: View) {
        scheduleReminder()
        ioManager?.setFertilityReminderValuesSet(true)
        userViewModel.finishReminderSetup()
        dismiss()
    }

    fun initAlarm(context: Context) {
        alarmReceiver.scheduleAlarms(
            context,
            accountViewModel.getFertilityAlarms()
        )
    }

    fun saveTime(fValue: RangeItem) {
        userViewModel.setFertilityReminderTime(fValue)
    }

    /**
     * Does nothing without a context. initAlarm schedules the list from getFertilityAlarms before
     * the reminder is enabled. The current settings are then pushed to accountViewModel, and one
     * more alarm is set for today at the stored hour, using a fixed id and request code 5002.
     */
    private fun scheduleReminder() {
        context?.let {
            initAlarm(it)
            val reminderItem = userViewModel.getFertilityReminderSettings()
            userViewModel.setFertilityReminderEnabled(true)
            accountViewModel.updateReminders(userViewModel.getFertilityReminderSettings())

            alarmReceiver.scheduleAlarm(
                context = it,
                alarmId = "alarmFertility",
                reason = "alarmFertility",
                originalDue = LocalDate.now(),
                time = reminderItem.timeValue,
                requestCode = 5002,
                type = "alarmFertility",
                offset = 0
            )
        }
    }

    /**
     * While the wheel moves, its scroll is paused and the label hidden. When it stops,
     * resetWheelPickers runs 200 ms later to recentre the wheel and show the label.
     */
    override fun onHourScrollStateChanged(isScrolling: Boolean, from: Int) {
        if (isScrolling) {
            binding?.timeInclude?.timePicker?.recyclerView?.pauseScroll()
            binding?.timeInclude?.timeLabel?.hide()
        } else {
            runDelayed(200) {
                resetWheelPickers()
            }

        }
    }

    /**
     * The picked index is saved as the hour before Set is pressed. The label follows the am/pm
     * rule from onViewCreated, so position 12 gives the pm suffix.
     */
    override fun onHourChanged(position: Int) {
        saveTime(RangeItem(position))

        var amPmLabel = if (position < 12) {
            context?.getString(R.string.am)?.lowercase(Locale.ROOT)
        } else {
            context?.getString(R.string.pm)?.lowercase(Locale.ROOT)
        }

        binding?.timeInclude?.timeLabel?.text = formatHourLabel(position) + " " + amPmLabel
    }

}
