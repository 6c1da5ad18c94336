package app.analytics.screens

import analytics.core.TrackingKeyProvider

/**
 * Screen events of the list of shopping lists, sent once when the lists first load.
 */
class Shoppinglist private constructor() {

    /** The user has at least one shopping list. */
    class ListsViewed : TrackingKeyProvider {
        override val trackedArea: String get() = "my_shopping_lists_screen"
        override val trackedEvent: String get() = "lists_viewed"
    }

    /** The user has no shopping list yet. */
    class NoListsViewed : TrackingKeyProvider {
        override val trackedArea: String get() = "my_shopping_lists_screen"
        override val trackedEvent: String get() = "no_lists_viewed"
    }
}
