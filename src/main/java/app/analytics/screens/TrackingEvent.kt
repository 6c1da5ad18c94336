/*
 * Maps one integer index to a fixed event and area pair for analytics tracking; both properties
 * switch on the same index, so each index names one pair.
 */
package app.analytics.screens

import analytics.core.TrackingKeyProvider

class TrackingEvent(private val eventTypeIndex: Int) : TrackingKeyProvider {

    override val trackedEvent: String get() {
        // Indexes 7 and 8 share an event name and differ only by area; any index outside 0 to 9,
        // negative included, falls to the last branch.
        return when (eventTypeIndex) {
            0 -> "canary_mode_enabled"
            1 -> "all_screen_shown"
            2 -> "range_opened"
            3 -> "My plus card connect wifi click"
            4 -> "Wifi profile downloaded"
            5 -> "lists_opened"
            6 -> "Switch to my list"
            7 -> "View recipes"
            8 -> "View recipes"
            9 -> "shop_screen_opened"
            else -> "Click on View products button"
        }
    }

    override val trackedArea: String get() {
        return when (eventTypeIndex) {
            0 -> "canary_mode"
            1, 2 -> "coupon_book"
            3, 4 -> "my_plus_card"
            5 -> "lists"
            6 -> "my_shopping_lists_screen"
            7 -> "recipes_landing_screen"
            8 -> "recipes_list_screen"
            9 -> "shop"
            else -> "digital_stickers"
        }
    }
}
