/*
 * Shows one medicine's doses for a chosen day and lets the user tick each dose off. newInstance
 * stores the date and the Take callback in the companion object. onViewCreated then fills the
 * header, asks the shell view model to load that day and wires the Take button. When loading
 * finishes, the load callback fills up to three time rows and switches between the Take and Done
 * buttons; a tap on an untaken row records that dose through setMedicineChecked. Dose data is read
 * again from shellViewModel each time it is needed instead of being kept in the fragment.
 */
package app.dialog2

import android.os.Bundle
import org.threeten.bp.LocalTime
import org.threeten.bp.LocalDate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentMedicineBinding
import app.logs.formatDateShort
import app.logs.formatDayOfWeek
import app.logs.hide
import app.logs.setTimeText
import app.logs.show
import app.enums.DoseState
import app.ui.base.BaseViewModelFragment
import com.base.architecture.io.R

class DailyMedicineFragment : BaseViewModelFragment() {

    private var binding: FragmentMedicineBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        if (isRemoving || activity?.isFinishing == true) {
            onTakeCallback = null
        }
    }

    companion object {
        /**
         * Held in the companion so a fragment the system recreates still reaches the callback.
         * Each newInstance call replaces it for every instance, and onDestroy clears it only when
         * the fragment is really removed or its activity is finishing, not on a configuration
         * change.
         */
        private var onTakeCallback: ((String, DailyMedicineFragment) -> Unit)? = null
        /**
         * Also shared by every instance; while it is null, the header and the day load both fall
         * back to currentDateTime.
         */
        private var selectedDate: LocalDate? = null

        fun newInstance(
            selectedDate: LocalDate,
            onSelectedCallback: (String, DailyMedicineFragment) -> Unit,
        ): DailyMedicineFragment {
            onTakeCallback = onSelectedCallback
            this.selectedDate = selectedDate

            return DailyMedicineFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMedicineBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The header is filled at once, while the rows are filled later by the load callback; the
        // Take button is wired without waiting for the data.
        bindHeader()
        loadDataForDate()
        setupClickListeners()
    }

    // ===== Header binding =====

    private fun bindHeader() {
        val b = binding ?: return

        shellViewModel.saveDateFromLog()

        val selectedMedicine  = shellViewModel.getSelectedMedicine()
        b.tvMedicineName.text = selectedMedicine.medicineName
        b.tvDateLabel.text = buildString {
            // Without a selected date, currentDateTime supplies the day-of-week, month, day and
            // year parts.
            append(formatDayOfWeek((selectedDate ?: currentDateTime).dayOfWeek))
            append(", ${monthFormatter.format(selectedDate ?: currentDateTime)}")
            append(" ${(selectedDate ?: currentDateTime).dayOfMonth}, ")
            append((selectedDate ?: currentDateTime).year)
        }
        b.ivMedicineIcon.setImageResource(selectedMedicine.medicineIcon.icon)

        val startedLabel = "${stringOrEmpty(R.string.started_on)} ${formatDateShort(selectedMedicine.startedDate)}"
        b.tvStartedOn.text = startedLabel
    }

    // ===== Date-triggered data loading =====

    fun loadDataForDate() {
        // The lambda runs once the view model has loaded the day. The first row's time is set
        // here, and rows two and three are set in updateTimeRows. With no doses, index 0 throws,
        // and the catch leaves the rows and buttons unchanged.
        shellViewModel.loadForDate(selectedDate ?: currentDateTime) {
            try {
                binding?.tvMedicineTime1?.setTimeText(shellViewModel.getDoses()[0])

                updateTimeRows()
                updateActionButtons()
            } catch (_: Exception) { }
        }
    }

    // ===== UI update on data changes =====

    fun updateTimeRows() {
        val b = binding ?: return
        shellViewModel.getSelectedMedicine()

        // A taken dose only gets the taken drawable and no click listener, so it cannot be ticked
        // again from here; an untaken row toggles its own check view by index.
        if (shellViewModel.getDoses()[0].medicineState == DoseState.STATE_TAKEN) markTaken(b.check1)
        else b.tvMedicineTime1.setOnClickListener { toggleCheck(0, b.check1) }

        if (shellViewModel.getDoses().size > 1) {
            b.tvMedicineTime2.setTimeText(shellViewModel.getDoses()[1])
            if (shellViewModel.getDoses()[1].medicineState == DoseState.STATE_TAKEN) markTaken(b.check2)
            else b.tvMedicineTime2.setOnClickListener { toggleCheck(1, b.check2) }
        }
        if (shellViewModel.getDoses().size > 2) {
            b.tvMedicineTime3.setTimeText(shellViewModel.getDoses()[2])
            if (shellViewModel.getDoses()[2].medicineState == DoseState.STATE_TAKEN) markTaken(b.check3)
            else b.tvMedicineTime3.setOnClickListener { toggleCheck(2, b.check3) }
        }

        // Rows are hidden by count. One dose hides rows two and three, and two doses hide row
        // three. Three or more leave all rows shown, and doses past the third are not displayed.
        when (shellViewModel.getDoses().size) {
            1 -> { b.tvMedicineTime2.hide(); b.check2.hide(); b.tvMedicineTime3.hide(); b.check3.hide() }
            2 -> { b.tvMedicineTime3.hide(); b.check3.hide() }
        }
    }

    fun markTaken(check: View) {
        check.setBackgroundResource(R.drawable.ic_medicine_state_taken)
    }

    fun toggleCheck(index: Int, checkView: View) {
        // The current time and the row index go to the view model. Once it calls back, the dose's
        // enabled flag picks either the taken drawable or the unselected one.
        shellViewModel.setMedicineChecked(LocalTime.now(), index) { _ ->
            if (shellViewModel.getDoses()[index].enabled) {
                checkView.setBackgroundResource(R.drawable.ic_medicine_state_taken)
            } else {
                checkView.setBackgroundResource(R.drawable.ic_language_unselected)
            }
        }
    }

    fun updateActionButtons() {
        // Example: states TAKEN, TAKEN hide Take and show Done; TAKEN plus any other state shows
        // Take and hides Done.
        val allTaken = shellViewModel.getDoses().all { it.medicineState == DoseState.STATE_TAKEN }
        binding?.btnTake?.let { if (allTaken) it.hide() else it.show() }
        binding?.btnDone?.let { if (allTaken) it.show() else it.hide() }
    }

    // ===== Click listeners =====

    private fun setupClickListeners() {
        val b = binding ?: return
        b.btnTake.setOnClickListener {
            // The caller receives the take string and this fragment, so it can act on or close
            // this instance.
            onTakeCallback?.invoke(stringOrEmpty(R.string.take), this)
        }
    }
}
