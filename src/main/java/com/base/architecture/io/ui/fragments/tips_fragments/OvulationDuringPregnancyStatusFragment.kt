/*
 * Gives StatusPageFragment this story's values and layout; the base runs the countdown, pausing on
 * hold and read-more.
 */
package com.base.architecture.io.ui.fragments.tips_fragments

import com.base.architecture.io.R

/** Page 3 of StatusActivity's insight stories. */
class OvulationDuringPregnancyStatusFragment : StatusPageFragment() {
    override val pageIndex = 3
    override val colorRes = R.color.how_ovulation_affect_you_color
    /**
     * Posted to the navigation action when read more is tapped.
     */
    override val readMoreAction = "actionOvulationDuringPregnancyFragment"

    override fun getLayoutId(): Int = R.layout.fragment_ovulation_during_pregnancy_status

    override fun getScreenName(): String = "ovulation during pregnancy Status"
}
