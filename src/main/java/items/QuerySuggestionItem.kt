package items

/**
 * The suggestion row that searches for the typed text itself; it leads the suggestion list.
 */
data class QuerySuggestionItem(val query: String)
