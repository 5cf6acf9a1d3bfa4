/*
 * Backs a ViewPager2 onboarding flow with a twelve-slot list of fragment instances, of which only
 * the first goal.itemCount() are shown. setGoal stores the goal, overwrites goal-specific slots
 * through replaceFragment and then refreshes the whole pager. Item ids come from instance hash
 * codes, so a new instance put in a slot gets a new id and FragmentStateAdapter treats it as a
 * different item.
 */
package app.pager

import app.enums.Goal
import app.onboarding.NameFragment
import app.onboarding.PartnerFragment
import app.onboarding.SavingDataFragment
import app.pregnancy.AgeFragment
import app.pregnancy.PregnancyGoalFragment
import app.cycle.AvgCycleFragment
import app.cycle.AvgPeriodFragment
import app.cycle.DiscomfortFragment
import app.cycle.GoodStartFragment
import app.cycle.LastPeriodFragment
import app.cycle.MenstrualCycleFragment
import app.cycle.ReminderFragment
import app.cycle.ReproductiveHealthFragment
import app.cycle.SleepImprovementFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GoalPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * List order is page order; slots beyond the current item count stay in the list but cannot be
     * reached.
     */
    private var fragments = arrayListOf<Fragment>(
        PartnerFragment(),
        NameFragment(),
        AvgPeriodFragment(),
        AvgCycleFragment(),
        MenstrualCycleFragment(),
        LastPeriodFragment(),
        DiscomfortFragment(),
        ReproductiveHealthFragment(),
        SleepImprovementFragment(),
        ReminderFragment(),
        GoodStartFragment(),
        SavingDataFragment(),
    )

    /**
     * Goal.NONE maps to 12, which is the list's size, so every slot is shown until a goal is set.
     */
    private var goal = Goal.NONE

    fun getFragment(position: Int) = fragments[position]

    /**
     * For example, after TRACK_CYCLE the count is 4, so only slots 0 to 3 are pageable.
     */
    override fun getItemCount(): Int = goal.itemCount()

    override fun getItemId(position: Int): Long { return fragments[position].hashCode().toLong() }

    // Item ids are the fragments' hash codes (see getItemId).
    override fun containsItem(itemId: Long): Boolean {
        var item: Fragment? = null
        // Scans every slot, including those hidden by the item count, so ids of hidden fragments
        // still count as contained.
        fragments.forEach {
            if(it.hashCode().toLong() == itemId) item = it
        }
        return item != null
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * The index must be within 0 to 11, or ArrayList.set throws.
     */
    fun replaceFragment(fragmentIndex: Int, fragment: Fragment) {
        fragments[fragmentIndex] = fragment
        notifyItemChanged(fragmentIndex)
    }

    fun setGoal(goal: Goal, updateAll: Boolean) {
        this.goal = goal

        // With updateAll, TRACK_CYCLE rewrites slots 0 to 3 and TRACK_PREGNANCY rewrites slots 0
        // and 1; any other goal leaves the list unchanged.
        if(updateAll) {
            when(goal) {
                Goal.TRACK_CYCLE -> {
                    replaceFragment(0, AvgPeriodFragment())
                    replaceFragment(1, AvgCycleFragment())
                    replaceFragment(2, LastPeriodFragment())
                    replaceFragment(3, SavingDataFragment())
                }
                Goal.TRACK_PREGNANCY -> {
                    replaceFragment(0, PregnancyGoalFragment())
                    replaceFragment(1, SavingDataFragment())
                }
                else -> {}
            }
        } else {
            // Slots 0 and 1 (partner, name) are kept; every goal other than TRACK_CYCLE, NONE
            // included, gets the pregnancy goal, age and saving pages, which a count of 5 for
            // TRY_CONCEIVE shows as slots 2 to 4.
            replaceFragment(2, if (goal == Goal.TRACK_CYCLE) AvgPeriodFragment() else PregnancyGoalFragment())
            replaceFragment(3, if (goal == Goal.TRACK_CYCLE) AvgCycleFragment() else AgeFragment())
            replaceFragment(4, if (goal == Goal.TRACK_CYCLE) MenstrualCycleFragment() else SavingDataFragment())
        }

        // Needed after the per-slot notifications because the item count itself may have changed.
        notifyDataSetChanged()
    }

}

/**
 * Pages shown for a goal: the whole onboarding while no goal is chosen; the four cycle pages or
 * the two pregnancy pages that setGoal(goal, updateAll = true) puts first; otherwise the partner
 * and name pages plus the three pregnancy pages that setGoal(goal, false) puts in slots 2 to 4.
 */
fun Goal.itemCount(): Int = when (this) {
    Goal.NONE -> 12
    Goal.TRACK_CYCLE -> 4
    Goal.TRACK_PREGNANCY -> 2
    Goal.TRY_CONCEIVE -> 5
}
