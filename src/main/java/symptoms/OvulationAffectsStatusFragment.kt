/*
 * Fills in the per-page values StatusPageFragment reads: index, colour, read-more action, layout
 * and screen name.
 */
package symptoms

import com.base.architecture.io.R
import com.base.architecture.io.ui.fragments.tips_fragments.StatusPageFragment

/** Page 5 of StatusActivity's insight stories. */
class OvulationAffectsStatusFragment : StatusPageFragment() {
    override val pageIndex = 5
    override val colorRes = R.color.how_to_pregnant_color
    /**
     * Passed by name as a string, not as an id.
     */
    override val readMoreAction = "actionHowToPregnantFragment"

    override fun getLayoutId(): Int = R.layout.fragment_ovulation_affects_status

    override fun getScreenName(): String = "how to get pregnant Status"
}
