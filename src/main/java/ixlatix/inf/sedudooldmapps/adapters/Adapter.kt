package ixlatix.inf.sedudooldmapps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list of models, one row of layoutId each, bound through a holder of holderClass.
 * The list is kept by reference, so changes to it show after a notify call.
 */
abstract class Adapter<M, H : RecyclerView.ViewHolder>(
        private val layoutId: Int,
        private val holderClass: Class<H>?,
        private val modelClass: Class<M>?,
        private val list: List<M>?
) : RecyclerView.Adapter<H>() {

    abstract fun bindView(holder: H, model: M, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return holderClass!!.getConstructor(View::class.java).newInstance(view)
    }

    override fun onBindViewHolder(holder: H, position: Int) {
        bindView(holder, list!![position], position)
    }

    override fun getItemCount(): Int = list?.size ?: 0
}
