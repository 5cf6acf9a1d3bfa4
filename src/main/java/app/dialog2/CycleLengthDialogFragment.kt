/*
 * Shows a non-cancelable bottom sheet telling the user that an entered cycle or period length is
 * outside the normal range, with a Continue action and a Change action. Callers must use
 * newInstance, which stores the mode flag, the length and the continue callback in companion
 * fields before the fragment exists. Every instance reads those shared fields, so a later
 * newInstance call changes what an open sheet calls and logs. onViewCreated wires the clicks and
 * builds the message. Continue dismisses and then runs the callback, Change only dismisses, and
 * each logs an analytics event chosen by the mode flag.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.IrregularBottomSheetBinding
import app.enums.Goal
import app.logs.AppConfig
import app.logs.getDayOrDaysLabel
import app.ui.base.BaseViewModelFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew

class CycleLengthDialogFragment : BaseViewModelFragment() {

    private var binding: IrregularBottomSheetBinding? = null

    /**
     * The shared callback is dropped only when this fragment is being removed or its activity is
     * finishing. On a configuration change neither holds, so the recreated fragment still finds
     * the callback that newInstance set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRemoving || activity?.isFinishing == true) {
            continueCallback = null
        }
    }

    companion object {
        // Values are held statically and set before the fragment is created.
        private var isCycle: Boolean = false
        private var cycleLength: Int = 0
        private var continueCallback: (() -> Unit)? = null

        private fun setIsCycle(isCycleVal: Boolean) {
            this.isCycle = isCycleVal
        }

        private fun setCycleLength(length: Int) {
            this.cycleLength = length
        }

        private fun setContinueCallback(callback: () -> Unit) {
            this.continueCallback = callback
        }

        /**
         * Sets the static fields and returns a new fragment without arguments, so a fragment
         * recreated after process death sees false, 0 and no callback.
         */
        fun newInstance(
            isCycle: Boolean,
            cycleLength: Int,
            onSelectedCallback: () -> Unit
        ): CycleLengthDialogFragment {
            setContinueCallback(onSelectedCallback)
            setIsCycle(isCycle)
            setCycleLength(cycleLength)
            return CycleLengthDialogFragment()
        }
    }

    /**
     * The sheet theme depends on the user's selected goal: TRACK_PREGNANCY gets the 2P variant,
     * and any other value gets the default theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val primaryGoal = userViewModel.selectedGoal
        if (primaryGoal == Goal.TRACK_PREGNANCY) {
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2P)
        } else {
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IrregularBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps don't close the sheet, so it is closed through the
        // firstText and secondText handlers.
        isCancelable = false
        bindClickListeners()
        updateText(isCycle)
    }

    private fun bindClickListeners() {
        binding?.let { uiBinding ->
            uiBinding.firstText.setOnClickListener { view -> onContinueClicked(view) }
            uiBinding.secondText.setOnClickListener { view -> onChangeClicked(view) }
        }
    }

    /**
     * Dismisses before running the caller's callback, then logs the continue event that matches
     * the current mode.
     */
    fun onContinueClicked(view: View) {
        dismiss()
        continueCallback?.invoke()

        if (isCycle) {
            context?.myPostAnalyticEventOnboardingNew("op_DC3_scr_nextstep_continuebtn_click")
        } else {
            context?.myPostAnalyticEventOnboardingNew("op_DC2_scr_nextstep_continuebtn_click")
        }
    }

    /**
     * Logs the change event and dismisses without invoking any callback, so the caller gets no
     * signal for this choice.
     */
    fun onChangeClicked(view: View) {
        if (isCycle) {
            context?.myPostAnalyticEventOnboardingNew("op_DC3_scr_nextstep_change_click")
        } else {
            context?.myPostAnalyticEventOnboardingNew("op_DC2_scr_nextstep_change_click")
        }
        dismiss()
    }

    /**
     * The parameter picks the branch, but the number always comes from the shared cycleLength
     * field, and nothing is set when the binding or context is null. For cycleLength 40 in cycle
     * mode, the fourth line becomes the desc1 text, 40, the day label for 40, the desc2 text, the
     * range's first and last values joined by a hyphen, the days word and a period.
     */
    fun updateText(isCycle: Boolean) {
        binding?.let { uiBinding ->
            context?.let { context ->
                if (isCycle) {
                    uiBinding.thirdText.text = stringOrEmpty(R.string.your_cycle_length_is_irregular)
                    uiBinding.fourthText.text =
                        stringOrEmpty(R.string.clength_desc1) + " " +
                                cycleLength + " " +
                                getDayOrDaysLabel(context, cycleLength) + " " +
                                stringOrEmpty(R.string.clength_desc2) + " " +
                                AppConfig.normalCycleLengthRange.first + "-" +
                                AppConfig.normalCycleLengthRange.last + " " + stringOrEmpty(R.string.days) + "."
                    uiBinding.fifthText.text = stringOrEmpty(R.string.clength_desc3)
                } else {
                    uiBinding.thirdText.text = stringOrEmpty(R.string.your_period_length_is_irregular)
                    // The period branch uses normalPeriodLengthRange and ends without the final "." of
                    // the cycle branch.
                    uiBinding.fourthText.text =
                        stringOrEmpty(R.string.plength_desc1) + " " +
                                cycleLength + " " +
                             getDayOrDaysLabel(context, cycleLength) + " " +
                                stringOrEmpty(R.string.plength_desc2) + " " +
                                AppConfig.normalPeriodLengthRange.first + "-" +
                                AppConfig.normalPeriodLengthRange.last + " " + stringOrEmpty(R.string.days)
                    uiBinding.fifthText.text = stringOrEmpty(R.string.plength_desc3)
                }
            }
        }
    }
}
