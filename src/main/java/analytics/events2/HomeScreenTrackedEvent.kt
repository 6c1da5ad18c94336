/*
 * Turns a numeric type code into a fixed pair of area and event strings. The one-argument and
 * two-argument constructors each hold their own lookup table, and both delegate to the primary
 * constructor. The primary constructor stores only the two strings, since type is a plain
 * parameter and not a property. The getters return those strings unchanged.
 */
package analytics.events2

import analytics.core.TrackingKeyProvider

// The type only selects the variant; every variant stores the given area and event as they are.
class HomeScreenTrackedEvent(
    private val area: String,
    private val event: String,
    type: Int
) : TrackingKeyProvider {

    /**
     * Types missing from both tables, such as 1 or 15, reach the else branches and give "cart"
     * with "basket_easy_access_time_slot_banner_clicked". Area and event are looked up separately,
     * so the key lists of the two whens have to be kept in step.
     */
    constructor(type: Int) : this(
        type = type,
        area = when (type) {
            4, 5 -> "boost_connect"
            6, 7 -> "checkout"
            8 -> "e_deals"
            9 -> "fast_delivery"
            10 -> "flash_e_deals"
            11 -> "hero"
            // Types 12, 13 and 14 share one area, but each has its own event.
            12, 13, 14 -> "home_dashboard"
            17, 18 -> "sub_free_gift"
            26, 27 -> "offers_overview"
            else -> "cart"
        },
        event = when (type) {
            4 -> "home_screen_connect_banner_join_loyalty_click"
            5 -> "opt_in_screen"
            6 -> "checkout_order_summary_easy_service_banner_clicked"
            7 -> "checkout_order_summary_easy_access_time_slot_banner_clicked"
            8 -> "edeals_range_screen_opened"
            9 -> "home_fast_delivery_banner_click"
            10 -> "flash_edeals_range_screen_opened"
            11 -> "nutri profile clicked"
            12 -> "coupons clicked"
            13 -> "onboarding clicked"
            14 -> "savings clicked"
            17 -> "sub_free_gift_choose"
            18 -> "sub_free_gift_opened"
            26 -> "navigate_to_activated_partners_screen"
            27 -> "navigate_to_voucher_details_screen"
            else -> "basket_easy_access_time_slot_banner_clicked"
        }
    )

    /**
     * The marker's value is never read; passing it only selects this table. The same number means
     * something different per constructor: 17 here gives "telvivia" and "Click on activate
     * Telvivia", but "sub_free_gift" in the one-argument form.
     */
    constructor(type: Int, marker: Int) : this(
        type = type,
        area = when (type) {
            // Area 21 and areas 28 and 29 resolve to the same "transition_flow" string through
            // separate branches.
            1 -> "address_search_screen"
            2 -> "address_manage_screen"
            15, 16 -> "loyalty"
            19 -> "health"
            20, 22, 23 -> "my_household"
            21 -> "transition_flow"
            24 -> "get_new_physical_card"
            25 -> "sms_and_email_verification"
            28, 29 -> "transition_flow"
            else -> "telvivia"
        },
        event = when (type) {
            1 -> "Save location"
            2 -> "Opening address autosuggest"
            15 -> "loyalty_link_card_confirmation"
            16 -> "plus_card_details"
            19 -> "Nutriscore profile"
            20 -> "Get new physical card page"
            21 -> "invite your family page"
            22 -> "Invite family page"
            23 -> "Link a card page"
            24 -> "scan_screen_open"
            25 -> "SMS verification pop up"
            28 -> "registration_choose_membership"
            29 -> "registration_successfully"
            else -> "Click on activate Telvivia"
        }
    )

    /**
     * Narrowing to non-null String is allowed because a Kotlin val override may have a subtype of
     * the declared type.
     */
    override val trackedArea: String get() = area

    override val trackedEvent: String get() = event
}
