/*
 * Maps an integer action code to a pair of tracking keys. Both getters switch on the same stored
 * code, so one code always selects its area and its event together; for example, code 3 gives
 * my_shopping_lists_screen with Add a quick note.
 */
package app.drarivio.events

import analytics.core.TrackingKeyProvider

class DrariVioActionEvent(actionType: Int) : TrackingKeyProvider {

    /**
     * Keeps the constructor argument as given. No range check is made, so any Int is accepted
     * here.
     */
    private val type = actionType

    /**
     * Any code other than the six constants, for example 6 or -1, falls to the else branch and
     * reports scan_search.
     */
    override val trackedArea: String get() = when (type) {
        LANDING_PAGE_MEMBER -> "coupon_book"
        PROFILE_SHOW_WIFI_DIALOG -> "wifi_confirmation"
        PROFILE_SHOP_LIST_SWITCH -> "lists"
        LANDING_PAGE_ADD_NOTE -> "my_shopping_lists_screen"
        RECIPE_OPEN_SHOPPING_LIST -> "recipe_intermediate_screen"
        RECIPE_LOAD_MORE -> "recipes_list_screen"
        else -> "scan_search"
    }

    /**
     * Unknown codes reach else here too and give Open scanner, which matches the scan_search area
     * chosen above.
     */
    override val trackedEvent: String get() = when (type) {
        LANDING_PAGE_MEMBER -> "upgrade_profile"
        PROFILE_SHOW_WIFI_DIALOG -> "Wifi confirmation"
        PROFILE_SHOP_LIST_SWITCH -> "Switch to shopping list"
        LANDING_PAGE_ADD_NOTE -> "Add a quick note"
        RECIPE_OPEN_SHOPPING_LIST -> "Open recipe intermediate"
        RECIPE_LOAD_MORE -> "Load more recipes"
        else -> "Open scanner"
    }

    /**
     * These reuse the numbers of the DrariVioNavigationEvent constants, so passing one class's
     * constant to the other gives unrelated names.
     */
    companion object {
        const val LANDING_PAGE_MEMBER = 0
        const val PROFILE_SHOW_WIFI_DIALOG = 1
        const val PROFILE_SHOP_LIST_SWITCH = 2
        const val LANDING_PAGE_ADD_NOTE = 3
        const val RECIPE_OPEN_SHOPPING_LIST = 4
        const val RECIPE_LOAD_MORE = 5
    }
}
