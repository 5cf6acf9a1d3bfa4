/*
 * Shows two partner-linking pages from instances made along with the adapter, letting getFragment
 * return the object the pager received.
 */
package app.pager

import app.partner.link.LinkPartnerFragment
import app.partner.link.LinkPartnerFragment2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TwoPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private var fragments = arrayListOf<Fragment>(
        LinkPartnerFragment(),
        LinkPartnerFragment2(),
    )

    fun getFragment(position: Int) = fragments[position]

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 maps to the second page, so this branch never throws.
        return when (position) {
            0 -> fragments[0]
            else -> fragments[1]
        }
    }

}
