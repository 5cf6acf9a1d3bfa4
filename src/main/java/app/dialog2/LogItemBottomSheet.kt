/*
 * Shows a bottom sheet listing the saved logs for one day. The day and a done callback live in
 * companion fields that newInstance sets, and each step of onViewCreated reads currentLogItem.
 * Those steps build the header text, switch between an empty state and a RecyclerView list, and
 * ask accountViewModel to load entries for that date. onCreate picks the dialog theme from the
 * selected goal. Tapping the empty state saves the day's date to shellViewModel, dismisses the
 * sheet and passes 1 to the callback, unless the day is after currentDateTime.
 */
package app.dialog2

import app.adapters.LogsBottomSheetAdapter
import org.threeten.bp.format.TextStyle
import app.dates.DateConverter
import app.databinding.LogsBottomSheetBinding
import app.enums.Goal
import app.logs.formatDateFull
import app.logs.hide
import app.logs.logMessage
import app.logs.show
import app.logs.showToastMessage
import app.model.DayAllSavedLogs
import app.ui.base.BaseViewModelFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.architecture.io.R
import java.util.Locale

class LogItemBottomSheet : BaseViewModelFragment() {

    private var binding: LogsBottomSheetBinding? = null
    private var adapter: LogsBottomSheetAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is chosen in onCreate so that setStyle runs before the dialog is built: the
        // pregnancy goal gets the 2P style and every other goal gets the default.
        if (userViewModel.selectedGoal == Goal.TRACK_PREGNANCY) {
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2P)
        } else {
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2)
        }
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LogsBottomSheetBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these steps returns early when the binding or currentLogItem is missing, so an
        // unset item leaves the sheet without a header or data.
        bindClickListeners()
        bindHeader()
        updateLogsVisibility()
        loadLogSymptoms()
    }


    private fun bindClickListeners() {
        val bind = binding ?: return
        bind.cancelIcon.setOnClickListener {
            dismiss()
        }

        bind.logsNoDataLayout.vBg.setOnClickListener {
            // Logging is not allowed for dates after the current one
            if (currentLogItem?.parseLocalDate()?.isAfter(currentDateTime) == true) {
                context?.let {
                    it.showToastMessage(stringOrEmpty(R.string.you_cannot_log_on_future_dates))
                }
                return@setOnClickListener
            }
            shellViewModel.saveLogDate(currentLogItem?.parseLocalDate())
            dismiss()
            // The callback receives the literal 1. No other value is passed from this sheet.
            onDoneCallback?.invoke(1)
        }
    }


    private fun bindHeader() {
        val bind = binding ?: return
        val logItem = currentLogItem ?: return
        val localDate = logItem.parseLocalDate() ?: return
        // The title reads "<weekday in the default locale> - <day of month> <formatDateFull output
        // with year>". For example, a Friday on the 5th starts "Friday - 5 ".
        val dateString =
            "${localDate.dayOfMonth} ${formatDateFull(context, DateConverter.toDateString(localDate), withYear = true)}"
        bind.titleDateText.text = "${localDate.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())} - $dateString"
    }

    fun updateLogsVisibility() {
        val bind = binding ?: return
        val layout = bind.logsNoDataLayout ?: return

        logMessage("size 1 ${currentLogItem?.allLogsInOne?.size}", 228)

        // A null item or a null list counts as size 0 and shows the empty state with its tap area.
        // Otherwise only the list is shown.
        if ((currentLogItem?.allLogsInOne?.size ?: 0) == 0) {
            show(layout.vBg)
            show(layout.tvNoData)
            show(layout.tvLogSymptoms)
            show(layout.ivPlus)
            show(layout.eV1)
            show(layout.eV2)
            hide(layout.rvLogsLogBs)
        } else {
            hide(layout.vBg)
            hide(layout.tvNoData)
            hide(layout.tvLogSymptoms)
            show(layout.rvLogsLogBs)
            hide(layout.ivPlus)
            hide(layout.eV1)
            hide(layout.eV2)

            context?.let {
                // A new adapter is created on every call and replaces the one on the RecyclerView,
                // so repeated calls do not stack items.
                adapter = LogsBottomSheetAdapter(it) { item, pos ->

                }
                layout.rvLogsLogBs.adapter = adapter
                currentLogItem?.let { logItem ->
                    adapter?.setItems(logItem.allLogsInOne)
                }
            }

        }
    }

    fun loadLogSymptoms() {
        val localDate = currentLogItem?.parseLocalDate() ?: return
        // The date is passed in LocalDate.toString form, which is ISO yyyy-MM-dd.
        accountViewModel.loadEntriesByDate(localDate.toString()) {

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the callback is cleared, and only on real removal or when the activity is
        // finishing. currentLogItem keeps the last day that was set.
        if (isRemoving || activity?.isFinishing == true) {
            onDoneCallback = null
        }
    }

    companion object {
        private var onDoneCallback: ((Int) -> Unit)? = null
        private var currentLogItem: DayAllSavedLogs? = null


        fun setCurrentLogItem(item: DayAllSavedLogs) {
            currentLogItem = item
        }

        fun setOnDoneCallback(callback: (Int) -> Unit) {
            onDoneCallback = callback
        }

        /**
         * Both values are stored statically, so opening another sheet replaces the day and the
         * callback for any instance still showing.
         */
        fun newInstance(
            currentLogItem: DayAllSavedLogs,
            onSelectedCallback: (Int) -> Unit
        ): LogItemBottomSheet {
            setOnDoneCallback(onSelectedCallback)
            setCurrentLogItem(currentLogItem)
            return LogItemBottomSheet()
        }
    }
}
