/*
 * Maps an integer navigation code to an area and an event name. Both getters switch on the same
 * private code, so each code selects both keys together, and codes outside the eight constants
 * fall to a shared else pair.
 */
package app.drarivio.events

import analytics.core.TrackingKeyProvider

class DrariVioNavigationEvent(private val eventType: Int) : TrackingKeyProvider {

    /**
     * Codes outside 0 to 7 give digital_receipts, so an unknown code is still reported and is
     * never rejected.
     */
    override val trackedArea: String get() = when (eventType) {
        LANDING_PAGE_LOAD_MORE -> "coupon_book"
        PROFILE_OPEN_WIFI_PROFILES -> "settings_and_privacy"
        PROFILE_OPEN_SHOPPING_LIST -> "lists"
        LANDING_PAGE_SHOPPING_LIST -> "my_shopping_lists_screen"
        RECIPE_CANCEL_PAYMENT -> "recipes_landing_screen"
        RECIPE_INTERMEDIATE_CANCEL_PAYMENT -> "recipes_list_screen"
        SCANNER -> "scan_search"
        HOME_PAGE_RECYCLER_BANNER_CLICK -> "shop"
        else -> "digital_receipts"
    }

    /**
     * Unknown codes give tap_receipt_type_preference, which pairs with the digital_receipts area.
     */
    override val trackedEvent: String get() = when (eventType) {
        LANDING_PAGE_LOAD_MORE -> "activated_screen_shown"
        PROFILE_OPEN_WIFI_PROFILES -> "Wifi profile deleted"
        PROFILE_OPEN_SHOPPING_LIST -> "lists_opened_with_empty_data"
        LANDING_PAGE_SHOPPING_LIST -> "List details"
        // Codes 4 and 5 share this event name and differ only in area: 4 reports
        // recipes_landing_screen and 5 reports recipes_list_screen.
        RECIPE_CANCEL_PAYMENT,
        RECIPE_INTERMEDIATE_CANCEL_PAYMENT -> "View favorite recipe"
        SCANNER -> "Scan search screen"
        HOME_PAGE_RECYCLER_BANNER_CLICK -> "header_banner_click"
        else -> "tap_receipt_type_preference"
    }

    companion object {
        const val LANDING_PAGE_LOAD_MORE = 0
        const val PROFILE_OPEN_WIFI_PROFILES = 1
        const val PROFILE_OPEN_SHOPPING_LIST = 2
        const val LANDING_PAGE_SHOPPING_LIST = 3
        const val RECIPE_CANCEL_PAYMENT = 4
        const val RECIPE_INTERMEDIATE_CANCEL_PAYMENT = 5
        const val SCANNER = 6
        const val HOME_PAGE_RECYCLER_BANNER_CLICK = 7
    }
}
