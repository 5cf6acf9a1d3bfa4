/*
 * Fills in StatusPageFragment's values and layout for this story; the countdown, hold-to-pause and
 * read-more come from the base.
 */
package com.base.architecture.io.ui.fragments.tips_fragments

import com.base.architecture.io.R

/** Page 0 of StatusActivity's insight stories. */
class NeverMenstruatedStatusFragment : StatusPageFragment() {
    /**
     * Handed to the host's navigateToPage when this page's countdown ends.
     */
    override val pageIndex = 0
    override val colorRes = R.color.never_menstruated_color
    override val readMoreAction = "actionNeverMenstruatedFragment"

    override fun getLayoutId(): Int = R.layout.fragment_never_menstruated_status

    override fun getScreenName(): String = "never menstruated Status"
}
