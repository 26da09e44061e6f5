/*
 * Binds each Tracking item to the row_tracking layout through a TrackHolder, calling holder.onBind
 * with an empty trailing lambda, while the generic Adapter base receives the layout, holder class,
 * model class and list.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.holders.TrackHolder
import ixlatix.inf.sedudooldmapps.models.Tracking

class TrackingAdapter(holderClass: Class<TrackHolder>?, modelClass: Class<Tracking>?, list: MutableList<Tracking>?) :
    Adapter<Tracking, TrackHolder>(R.layout.row_tracking, holderClass, modelClass, list) {
    override fun bindView(holder: TrackHolder, model: Tracking, position: Int) {
        holder.onBind(model) {
        }
    }

}
