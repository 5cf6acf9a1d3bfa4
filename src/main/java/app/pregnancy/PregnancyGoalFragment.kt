package app.pregnancy

import androidx.fragment.app.Fragment

/**
 * Pregnancy-goal onboarding page that GoalPagerAdapter names. No goal the program sets shows it
 * (nothing calls GoalPagerAdapter.setGoal), so it holds no screen.
 */
class PregnancyGoalFragment : Fragment()
