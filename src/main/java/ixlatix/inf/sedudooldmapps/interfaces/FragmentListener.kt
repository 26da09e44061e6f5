/*
 * A single callback taking a title and a tag; the implementer decides what to do with them.
 */
package ixlatix.inf.sedudooldmapps.interfaces

interface FragmentListener {
    fun set_title_bar(title: String, tag: String)
}
