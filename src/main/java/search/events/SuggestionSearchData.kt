package search.events

import analytics.core.TrackingKeyProvider

/**
 * A search started from a suggested keyword. isSuccessful tells whether it found products; the
 * counts and the term go to the search page keys.
 */
class SuggestionSearchData(
    val searchTerm: String?,
    val numberOfProducts: Int,
    val onsiteSearchResults: Int,
    val isSuccessful: Boolean
) : TrackingKeyProvider {
    override val trackedArea: String get() = "SEARCH"

    override val trackedEvent: String get() = "search_click_on_suggestion"
}
