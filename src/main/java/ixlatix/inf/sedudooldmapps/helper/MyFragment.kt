package ixlatix.inf.sedudooldmapps.helper

import ixlatix.inf.sedudooldmapps.interfaces.FragmentListener

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

open class MyFragment : Fragment() {
    var titleFragment: String? = null
    var tagFragment: String? = null
    var fragmentListener: FragmentListener? = null

    /**
     * When a listener is set, titleFragment and tagFragment must be set before the view is
     * created, or this throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fragmentListener != null) {
            fragmentListener!!.set_title_bar(titleFragment!!, tagFragment!!)
        }
    }
}
