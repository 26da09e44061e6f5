/*
 * Supplies spinner rows from a list of id/value pairs: each row shows the pair's value as text and
 * carries its id in the view tag. The caller sets the text colour and an optional clear
 * background, and these apply to rows inflated afterwards. The nested pair type can be passed
 * either as Serializable or as Parcelable, written and read in the same id-then-value order.
 */
package ixlatix.inf.sedudooldmapps.adapters

import ixlatix.inf.sedudooldmapps.R

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import java.io.Serializable

class SpinnerAdapter(
        var context: Context,
        var objects: List<MyClass>
) : BaseAdapter(), Filterable {
    /**
     * When true, getView paints each row container fully transparent; when false, the layout's own
     * background stays.
     */
    private var IsTransparant = false
    /**
     * Hex colour string given to Color.parseColor for the row text; a string it cannot parse makes
     * getView throw.
     */
    private var warnaText = "#000000"
    fun setWarnaText(warnaText: String) {
        this.warnaText = warnaText
    }

    override fun getCount(): Int {
        return objects.size
    }

    override fun getItem(position: Int): Any {
        return objects[position]
    }

    // Only refreshes the view; the item itself is not added to the list
    @Synchronized
    fun addnew(myClass: MyClass) {
        notifyDataSetChanged()
    }

    fun setTransparant(transparant: Boolean) {
        IsTransparant = transparant
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a new row on every call; the tag holds the item's id, so a selected view can be
     * mapped back to its key.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = View.inflate(context, R.layout.row_spinner, null)
        val viewContainer = v.findViewById<View>(R.id.view_row_spinner)
        val textSpinner = v.findViewById<TextView>(R.id.text_spinner)
        textSpinner.text = objects[position].value
        v.tag = objects[position].id
        if (IsTransparant) {
            // The alpha byte is 00, so this is white at zero opacity.
            viewContainer.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        }
        textSpinner.setTextColor(Color.parseColor(warnaText))
        return v
    }

    override fun getFilter(): Filter? {
        return null
    }

    data class MyClass(
            var id: String,
            var value: String
    ) : Serializable, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel: id first, then value.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(id)
            parcel.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<MyClass> {
            override fun createFromParcel(parcel: Parcel): MyClass {
                // Reads the two strings back in the order they were written; a null string in the
                // parcel makes the non-null assertion throw.
                return MyClass(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MyClass?> {
                return arrayOfNulls(size)
            }
        }
    }

}
