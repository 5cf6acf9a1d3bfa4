/*
 * Shows a non-cancelable picker with hour, minute and AM/PM wheels, prefilled from
 * shellViewModel.currentTime, and reports the chosen time as a 24-hour RangeItem. The callback is
 * a single static slot in the companion object that newInstance fills before the fragment exists,
 * so every instance reports to whichever callback was set last. onCreateView creates the binding,
 * onViewCreated fills the wheels and then attaches the done listener, and onDestroy clears the
 * callback once the dialog is really going away.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ReminderTimeBinding
import app.logs.logMessage
import app.model.RangeItem
import app.ui.base.BaseViewModelFragment

class HourPickerDialog : BaseViewModelFragment() {

    /**
     * Holds the inflated layout from onCreateView onward; before that it is null, so the wheel
     * setup and the done listener do nothing.
     */
    var binding: ReminderTimeBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        // A recreation that is not a removal, such as a configuration change, skips this and keeps
        // the callback, so the recreated dialog can still report its result.
        if (isRemoving || activity?.isFinishing == true) {
            onHourSelected = null
        }
    }

    companion object {
        /**
         * The callback lives in the companion object; each newInstance call replaces it, and it is
         * cleared once the dialog is removed.
         */
        var onHourSelected: ((RangeItem) -> Unit)? = null

        fun setCallback(callback: (RangeItem) -> Unit) {
            onHourSelected = callback
        }

        /**
         * Stores the callback before creating the fragment, replacing any callback from an earlier
         * newInstance call.
         */
        fun newInstance(onSelectedCallback: (RangeItem) -> Unit): HourPickerDialog {
            setCallback(onSelectedCallback)
            return HourPickerDialog()
        }
    }


    // ===== CLICK LISTENERS =====

    private fun bindClickListeners() {
        binding?.let { b ->
            b.doneText.setOnClickListener{ v ->
                logMessage("h v ${b.hourPicker.selectedValue}", 47)

                // Any AM/PM value other than 1 is treated as the second half of the day: AM 5
                // stays 5, while PM 3 becomes 15.
                var amPm: Int = b.amPmPicker.selectedValue
                var hv = if (amPm == 1) {
                    b.hourPicker.selectedValue
                } else {
                    b.hourPicker.selectedValue + 12
                }

                logMessage("hv2 $hv", 47)

                // convert the 12-hour wheel value to a 24-hour value
                if (hv == 12) hv = 0
                // Two cases wrap: AM 12 gives 12 and becomes 0 (midnight), and PM 12 gives 24 and
                // becomes 12 (noon).
                if (hv == 24) hv = 12

                val min = b.minutePicker.selectedValue

                dismiss()
                // The minute wheel was set to minute + 1 in initWheels, so one is subtracted here
                // to undo that offset.
                onHourSelected?.invoke(RangeItem(hv, min - 1))
            }
        }
    }

    private fun initWheels() {
        val b = binding ?: return

        b.hourPicker.clear()
        b.minutePicker.clear()
        // The selection is shifted up by one, and the done listener shifts it back down.
        b.minutePicker.setSelection(shellViewModel.currentTime.minute + 1)


        b.amPmPicker.clear()

        var hourValue = shellViewModel.currentTime.hour
        var amPm = 1
        // Maps 0–23 onto the 12-hour wheel and AM/PM flag: 0 gives 12 with flag 1, 1–11 keep their
        // value with flag 1, 12 keeps 12 with flag 2, and 13–23 lose 12 with flag 2 (for example,
        // 18 gives 6 PM).
        if (hourValue == 0) {
            hourValue = 12
        } else if (hourValue in 1..11) {
            amPm = 1
        } else if (hourValue == 12) {
            amPm = 2
        } else {
            hourValue -= 12
            amPm = 2
        }

        b.hourPicker.setSelection(hourValue)
        b.amPmPicker.setSelection(amPm)
    }

    // ===== LIFECYCLE =====

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReminderTimeBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back and outside taps disabled, the done button is the only way to close the dialog
        // and deliver a time.
        this.isCancelable = false
        initWheels()

        bindClickListeners()
    }

}
