/*
 * Lets the user pick one of three goals from cards, marking the chosen card's icon and storing the
 * choice in the shared modeViewModel. Each card click goes through selectGoal with an availability
 * flag. An available goal updates the icons, records the goal and enables the Next button state;
 * the unavailable one only shows a snackbar. When the view is created, the listeners are attached
 * and the icons are drawn from the goal the view model already holds, so returning to this page
 * shows the earlier choice.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import app.databinding.TrackCycleBindingBase
import app.logs.showSnackbar
import app.enums.ButtonState
import app.enums.Goal
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R

class GoalFragment : BaseHomeFragment<TrackCycleBindingBase>() {

    private fun setupClickListeners() {
        binding.cycleCard.setOnClickListener { onTrackCycleClicked(it) }
        binding.conceiveCard.setOnClickListener { onTryConceiveClicked(it) }
        binding.pregnancyCard.setOnClickListener { onTrackPregnancyClicked(it) }
    }

    /**
     * Cycle and pregnancy are passed as available. Conceive is passed as unavailable, so tapping
     * it leaves the stored goal and the button state unchanged.
     */
    private fun onTrackCycleClicked(v: View) = selectGoal(Goal.TRACK_CYCLE, true)
    private fun onTryConceiveClicked(v: View) = selectGoal(Goal.TRY_CONCEIVE, false)
    private fun onTrackPregnancyClicked(v: View) = selectGoal(Goal.TRACK_PREGNANCY, true)


    /**
     * Exactly one icon gets its selected drawable and the other two get the shared unselected one.
     * Any other Goal value resets all three to unselected.
     */
    fun updateGoalIcons(newPreference: Goal) {
        when (newPreference) {
            Goal.TRACK_CYCLE -> {
                binding.cycleIcon.setImageResource(R.drawable.ic_goal_selected_cycle)
                binding.conceiveIcon.setImageResource(R.drawable.ic_goal_unselected)
                binding.pregnancyIcon.setImageResource(R.drawable.ic_goal_unselected)
            }

            Goal.TRY_CONCEIVE -> {
                binding.cycleIcon.setImageResource(R.drawable.ic_goal_unselected)
                binding.conceiveIcon.setImageResource(R.drawable.ic_goal_selected_concieve)
                binding.pregnancyIcon.setImageResource(R.drawable.ic_goal_unselected)
            }

            Goal.TRACK_PREGNANCY -> {
                binding.cycleIcon.setImageResource(R.drawable.ic_goal_unselected)
                binding.conceiveIcon.setImageResource(R.drawable.ic_goal_unselected)
                binding.pregnancyIcon.setImageResource(R.drawable.ic_goal_selected_pregnancy)
            }
            else -> {
                binding.cycleIcon.setImageResource(R.drawable.ic_goal_unselected)
                binding.conceiveIcon.setImageResource(R.drawable.ic_goal_unselected)
                binding.pregnancyIcon.setImageResource(R.drawable.ic_goal_unselected)
            }
        }
    }

    /**
     * With featureAvailable false nothing in the view model changes, so a goal chosen earlier
     * stays selected and the Next state stays as it was.
     */
    fun selectGoal(newPreference: Goal, featureAvailable: Boolean) {
        if (featureAvailable) {
            updateGoalIcons(newPreference)
            modeViewModel.setSelectedGoal(newPreference)
            modeViewModel.setUiState(ButtonState.NEXT_ENABLE)

        } else {
            // The snackbar is skipped when the fragment has no context.
            context?.let { showSnackbar(it, binding.root, getStringOrEmpty( R.string.coming_soon)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Draws the icons from the stored goal, so a re-created view shows the earlier selection
        // without a click.
        updateGoalIcons(modeViewModel.selectedGoal)

    }

    override fun getLayoutId() = R.layout.fragment_goal

    override fun getScreenName(): String? = null
}
