/*
 * Wraps one FragmentManager and one container view id so an activity can place fragments in that
 * container and empty its back stack. addInitialFragment adds the first fragment without a
 * back-stack entry. replaceFragment swaps in later ones under a named entry. clearBackStack pops
 * every entry to return to that first state. Add and replace both run pending transactions at
 * once, so the fragment is attached when they return.
 */
package ixlatix.inf.sedudooldmapps.helper

import ixlatix.inf.sedudooldmapps.BuildConfig

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.snackbar.Snackbar

class ActivityFunction(private val frameid: Int, private val frgManager: FragmentManager) {
    private var snackbar: Snackbar? = null

    /**
     * A null fragment is only logged. Otherwise the replace is recorded under transactionTag, so
     * Back restores the previous fragment.
     */
    fun replaceFragment(newFragment: Fragment?, transactionTag: String) {
        if (null != newFragment) {
            val fragmentTransaction = frgManager.beginTransaction()
            fragmentTransaction.addToBackStack(transactionTag)
            fragmentTransaction.replace(frameid, newFragment).commit()
            frgManager.executePendingTransactions()
        } else {
            Log.d(this.javaClass.simpleName, "Replace fragments with null newFragment parameter.")
        }
    }

    /**
     * Each fragment gets its own commit, which is queued rather than run at once. The manager may
     * still list them right after this returns, and the logged count covers non-null entries only.
     */
    fun removeAllFragment() {
        val fragments = frgManager.fragments
        var count = 0
        for (frag in fragments) {
            if (null != frag) {
                frgManager.beginTransaction().remove(frag).commit()
                count++
            }
        }
        Log.d(TAG, "removeAllFragment: $count fragments was removed")
    }

    fun clearBackStack() {
        Log.d(this.javaClass.simpleName, "Clearing backStack")
        if (frgManager.backStackEntryCount > 0) {
            if (BuildConfig.DEBUG) {

                val fragmentCount = frgManager.backStackEntryCount
                if (fragmentCount > 0) {
                    var i = 0
                    do {
                        val j = i++
                        Log.d(this.javaClass.simpleName, "BackStack content_%d= id: %d, name: %s " +
                                j + " " +
                                frgManager.getBackStackEntryAt(j).id + " " +
                                frgManager.getBackStackEntryAt(j).name)
                    } while (i < fragmentCount)
                }
            }
            // Popping the oldest entry inclusively also removes every entry above it, so the
            // container goes back to its state before the first recorded replace.
            val firstEntry = frgManager.getBackStackEntryAt(0)
            frgManager.popBackStackImmediate(firstEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        Log.d(this.javaClass.simpleName, "backStack cleared.")
    }

    fun IsAdaFragment(): Boolean {
        val fragment = frgManager.findFragmentById(frameid)
        return (fragment != null)
    }

    fun addInitialFragment(fragment: Fragment) {
        val fragmentTransaction = frgManager.beginTransaction()
        fragmentTransaction.add(frameid, fragment)
        fragmentTransaction.commit()
        frgManager.executePendingTransactions()
    }

    companion object {
        val TAG = "ActivityFunction"
    }

}
