/*
 * Serves a fixed three-page ViewPager2 flow from fragment instances made along with the adapter,
 * so getFragment(position) returns the same object createFragment handed to the pager.
 */
package app.pager

import app.partner.link.EnterCodeFragment
import app.partner.link.ItemsFragment
import app.partner.link.PermissionFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private var fragments = arrayListOf<Fragment>(
        EnterCodeFragment(),
        ItemsFragment(),
        PermissionFragment(),
    )

    fun getFragment(position: Int) = fragments[position]

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

}
