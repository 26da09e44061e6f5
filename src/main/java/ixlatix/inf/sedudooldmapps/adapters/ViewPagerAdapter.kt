package ixlatix.inf.sedudooldmapps.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class ViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    private val fragments = ArrayList<Fragment>()
    var titles = ArrayList<String>()
        internal set
    fun addFragment(fragments: Fragment) {
        this.fragments.add(fragments)
    }

    fun addFragment(fragments: Fragment, title: String) {
        this.fragments.add(fragments)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
