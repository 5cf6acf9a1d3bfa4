/*
 * Supplies StatusPageFragment with this story's values and layout; the base class runs the timer,
 * pausing and read-more.
 */
package com.base.architecture.io.ui.fragments.tips_fragments

import com.base.architecture.io.R

/** Page 1 of StatusActivity's insight stories. */
class ShortMenstruatedStatusFragment : StatusPageFragment() {
    override val pageIndex = 1
    /**
     * Colours the page background, and the status bar while the pager shows.
     */
    override val colorRes = R.color.short_menstrual_color
    override val readMoreAction = "actionShortMenstrualFragment"

    override fun getLayoutId(): Int = R.layout.fragment_short_menstruated_status

    override fun getScreenName(): String = "short menstrual delay Status"
}
