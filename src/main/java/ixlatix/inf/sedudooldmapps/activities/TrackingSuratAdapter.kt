/*
 * Uses the same row layout and holder as TrackingAdapter, but for TrackSurat items, which are
 * bound through holder.onBindSurat with an empty trailing lambda instead of onBind.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.holders.TrackHolder
import ixlatix.inf.sedudooldmapps.models.TrackSurat

class TrackingSuratAdapter(holderClass: Class<TrackHolder>?, modelClass: Class<TrackSurat>?, list: MutableList<TrackSurat>?) :
    Adapter<TrackSurat, TrackHolder>(R.layout.row_tracking, holderClass, modelClass, list) {
    override fun bindView(holder: TrackHolder, model: TrackSurat, position: Int) {
        holder.onBindSurat(model) {
        }
    }

}
