/*
 * A Fragment base class that stores a title and a tag and passes them to a FragmentListener once
 * its view is created.
 */
package ixlatix.inf.sedudooldmapps.helper

import ixlatix.inf.sedudooldmapps.interfaces.FragmentListener

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

open class MyFragment : Fragment() {
    private var titleFragment: String? = null
    private var tagFragment: String? = null
    private var fragmentListener: FragmentListener? = null

    fun setTitleFragment(title: String?) { titleFragment = title }
    fun setTagFragment(tag: String?) { tagFragment = tag }
    fun setFragmentListener(listener: FragmentListener?) { fragmentListener = listener }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setters must run before onViewCreated. If a listener is set, the title and the tag
        // must both be non-null by then.
        if (fragmentListener != null) {
            fragmentListener!!.set_title_bar(titleFragment!!, tagFragment!!)
        }
    }
}
