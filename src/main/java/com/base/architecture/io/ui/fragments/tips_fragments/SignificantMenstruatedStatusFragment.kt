/*
 * Sets StatusPageFragment's values and layout for this story; countdown, hold-to-pause and
 * read-more are the base's.
 */
package com.base.architecture.io.ui.fragments.tips_fragments

import com.base.architecture.io.R

/** Page 2 of StatusActivity's insight stories. */
class SignificantMenstruatedStatusFragment : StatusPageFragment() {
    /**
     * Reported to the host's navigateToPage as this page's countdown finishes.
     */
    override val pageIndex = 2
    override val colorRes = R.color.significant_menstrual_color
    override val readMoreAction = "actionSignificantMenstrualFragment"

    override fun getLayoutId(): Int = R.layout.fragment_significant_menstruated_status

    override fun getScreenName(): String = "significant menstrual delay Status"
}
