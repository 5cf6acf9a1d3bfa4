/*
 * Shows a goal picker that the user cannot cancel, with two options: cycle and pregnancy. When the
 * view is created it draws the goal already held in userViewModel. Tapping an option first redraws
 * the icons and the Continue button tint, then stores the goal in the view model. Continue
 * dismisses the sheet and runs a callback kept in the companion object, which newInstance sets
 * before the fragment exists. Because that field is static it outlives any single instance, so
 * onDestroy clears it only when the sheet is really going away.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ModeSwitchedBottomSheetBinding
import app.enums.Goal
import app.logs.setButtonTint
import app.logs.showToastMessage
import app.ui.base.BaseViewModelFragment
import com.base.architecture.io.R

class GoalSelectionBottomSheet : BaseViewModelFragment() {

    /**
     * Nullable so that every handler can return early with `?: return` when no view is inflated.
     */
    private var binding: ModeSwitchedBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ModeSwitchedBottomSheetBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user can leave only through Continue, because back presses and outside taps do not
        // dismiss the sheet.
        isCancelable = false
        updateGoalSelection(userViewModel.selectedGoal, true)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        val bind = binding ?: return
        // Dismissal is requested first, and the callback is then read from the companion field and
        // run if it is set.
        bind.btnContinue?.setOnClickListener {
            dismiss()
            onContinueCallback?.invoke()
        }


        bind.selectGoalLayout3?.apply {


            cycleDivider.setOnClickListener(createGoalClickListener(
                newPreference = Goal.TRACK_CYCLE,
                featureAvailable = true
            ))

            pregnancyDivider.setOnClickListener(createGoalClickListener(
                newPreference = Goal.TRACK_PREGNANCY,
                featureAvailable = true
            ))


        }
    }

    /**
     * Builds one listener per option. When featureAvailable is false, it shows the coming-soon
     * toast and leaves the selection and the view model untouched. Both current call sites pass
     * true.
     */
    fun createGoalClickListener(
        newPreference: Goal,
        featureAvailable: Boolean
    ): View.OnClickListener {

        return View.OnClickListener {
            if (!featureAvailable) {
                context?.let {
                    it.showToastMessage(stringOrEmpty(R.string.coming_soon))
                }
                return@OnClickListener
            }

            updateGoalSelection(newPreference)
            userViewModel.setSelectedGoal(newPreference)
        }
    }

    /**
     * For example, TRACK_CYCLE shows the cycle tick, resets the pregnancy icon to unselected and
     * tints Continue with tv_pink. Any other Goal value resets both icons and leaves the button
     * tint as it was.
     */
    fun updateGoalSelection(newGoal: Goal, changeText: Boolean = false) {
        val bind = binding ?: return
        val bindSwitch = bind.selectGoalLayout3 ?: return

        when(newGoal) {
            Goal.TRACK_CYCLE -> {
                bindSwitch.cycleIcon?.setImageResource(R.drawable.ic_tick_name_cycle)
                bindSwitch.pregnancyIcon?.setImageResource(R.drawable.circle_pregnancy_1_unselected)
                activity?.let { act ->
                    setButtonTint(act, bind.btnContinue, R.color.tv_pink)
                }
            }
            Goal.TRACK_PREGNANCY,-> {
                bindSwitch.cycleIcon?.setImageResource(R.drawable.circle_period_1_unselected)
                bindSwitch.pregnancyIcon?.setImageResource(R.drawable.ic_tick_name_pregnancy)
                activity?.let { act ->
                    setButtonTint(act, bind.btnContinue, R.color.pregnancy_cycle_color)
                }
            }
            else -> {
                bindSwitch.cycleIcon?.setImageResource(R.drawable.circle_period_1_unselected)
                bindSwitch.pregnancyIcon?.setImageResource(R.drawable.circle_pregnancy_1_unselected)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration-change recreation keeps the static callback, so the rebuilt sheet can
        // still run it.
        if (isRemoving || activity?.isFinishing == true) {
            onContinueCallback = null
        }
    }

    companion object {
        private var onContinueCallback: (() -> Unit)? = null

        fun setOnContinueCallback(callback: () -> Unit) {
            onContinueCallback = callback
        }

        /**
         * The callback is stored statically rather than in fragment arguments, so a later
         * newInstance call replaces it for any sheet still on screen.
         */
        fun newInstance(
            onSelectedCallback: () -> Unit
        ): GoalSelectionBottomSheet {
            setOnContinueCallback(onSelectedCallback)
            return GoalSelectionBottomSheet()
        }
    }
}
