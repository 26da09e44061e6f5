/*
 * Holds pager fragments in the order they are added and serves them by position. titles is a
 * parallel list that only the two-argument addFragment fills, so mixing both overloads leaves
 * titles shorter than fragments and out of step with it.
 */
package ixlatix.inf.sedudooldmapps.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class ViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    private val fragments = ArrayList<Fragment>()
    var titles = ArrayList<String>()
        internal set
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
