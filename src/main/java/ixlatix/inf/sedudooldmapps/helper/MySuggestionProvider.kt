package ixlatix.inf.sedudooldmapps.helper

import android.content.SearchRecentSuggestionsProvider

/**
 * Keeps the recent search queries that the search screens save and read under its authority.
 */
class MySuggestionProvider : SearchRecentSuggestionsProvider() {
    init {
        setupSuggestions(AUTHORITY, MODE)
    }

    companion object {
        const val AUTHORITY = "ixlatix.inf.sedudo.helper.MySuggestionProvider"
        const val MODE: Int = DATABASE_MODE_QUERIES
    }
}
