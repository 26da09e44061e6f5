/*
 * Binds each row of a suggestion cursor to one inflated item, showing its SUGGEST_COLUMN_TEXT_1
 * column. getSuggestionText reads the same column at a list position. The column is found by name
 * with getColumnIndexOrThrow, so a cursor without it throws.
 */
package ixlatix.inf.sedudooldmapps.adapters

import ixlatix.inf.sedudooldmapps.databinding.SearchSuggestionItemBinding

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cursoradapter.widget.CursorAdapter

/**
 * Shows the recent-search cursor of MySuggestionProvider, one search_suggestion_item per query.
 */
class SearchSuggestionAdapter(context: Context, cursor: Cursor?, flags: Int) : CursorAdapter(context, cursor, flags) {

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
        SearchSuggestionItemBinding.inflate(LayoutInflater.from(context), parent, false).root

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        SearchSuggestionItemBinding.bind(view).tvSuggestionItemTitle.text = textOf(cursor)
    }

    /**
     * Gives null when there is no cursor or the position lies outside it, rather than a stale row.
     */
    fun getSuggestionText(position: Int): String? {
        val cursor = cursor ?: return null
        return if (cursor.moveToPosition(position)) textOf(cursor) else null
    }

    private fun textOf(cursor: Cursor): String? =
        cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1))
}
