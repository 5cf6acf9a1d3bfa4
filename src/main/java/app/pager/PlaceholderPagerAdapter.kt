/*
 * Fills a two-page ViewPager2 with NotesFragment pages; createFragment ignores the position and
 * builds a new instance on every call.
 */
package app.pager

import app.notes.NotesFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlaceholderPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment = NotesFragment()
}
