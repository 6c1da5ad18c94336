/*
 * Tracks the query and the clicked suggested term under fixed recipes_search keys.
 */
package app.recipes.search

import analytics.core.TrackingKeyProvider

class SuggestedItemClickEvent(
    val searchQuery: String,
    val autoSuggestedTerm: String
) : TrackingKeyProvider {
    /**
     * Not a constructor parameter, so every instance reports false.
     */
    val autoSuggestedClicked: Boolean = false

    override val trackedArea: String = "recipes_search"
    override val trackedEvent: String = "Click on suggested item"
}
