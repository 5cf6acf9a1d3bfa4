/*
 * Provides StatusPageFragment with this story's values and layout; its countdown, hold-to-pause
 * and read-more live in the base.
 */
package com.base.architecture.io.ui.fragments.tips_fragments

import com.base.architecture.io.R

/** Page 4 of StatusActivity's insight stories. */
class SymptomsOfOvulationStatusFragment : StatusPageFragment() {
    override val pageIndex = 4
    override val colorRes = R.color.symptoms_of_ovulation_color
    /**
     * Posted to the navigation action when the read more button is tapped.
     */
    override val readMoreAction = "actionSymptomsOfOvulationStatusFragment"

    override fun getLayoutId(): Int = R.layout.fragment_symptoms_of_ovulation_status

    override fun getScreenName(): String = "symptoms of ovulation Status"
}
