/*
 * Builds analytics area and event strings for loyalty-related actions from a numeric type code.
 * The one-argument and marker constructors hold separate tables, and both feed the primary
 * constructor, which keeps only the strings. A number can resolve differently in each table, so
 * callers must pick the constructor that matches the table they mean.
 */
package analytics.events2

import analytics.core.TrackingKeyProvider

// The type only selects the variant; every variant stores the given area and event as they are.
class LoyaltyTrackedEvent(
    private val area: String,
    private val event: String,
    type: Int
) : TrackingKeyProvider {

    /**
     * Unlisted types, such as 1 or 14, give "cart" and "basket_empty_service_banner_clicked". Type
     * 28 is listed here but not in the marker table.
     */
    constructor(type: Int) : this(
        type = type,
        area = when (type) {
            4, 5 -> "boost_connect"
            6, 7 -> "checkout"
            8 -> "fast_delivery"
            9 -> "flash_e_deals"
            10 -> "hero"
            // Types 11 to 13 share "home_dashboard", and each has a distinct event.
            11, 12, 13 -> "home_dashboard"
            16 -> "sub_free_gift"
            17 -> "user_identify"
            25 -> "offers_overview"
            26 -> "digital_receipts"
            28 -> "loyalty_card"
            else -> "cart"
        },
        event = when (type) {
            4 -> "connect_screen_not_opt_in"
            5 -> "home_screen_connect_banner_login_click"
            6 -> "checkout_order_summary_easy_access_time_slot_banner_clicked"
            7 -> "order_details_opened"
            8 -> "fast_delivery_type_selected"
            9 -> "teaser_click"
            10 -> "ixvorio clicked"
            11 -> "ab plus wallet clicked"
            12 -> "free products clicked"
            13 -> "personal offers clicked"
            16 -> "sub_free_gift_insufficient_amount"
            17 -> "tag_user_hash_id"
            25 -> "navigate_to_points_tab"
            26 -> "navigate_to_digital_receipts_details"
            28 -> "open_card_sent_screen"
            else -> "basket_empty_service_banner_clicked"
        }
    )

    /**
     * Only the marker's presence matters, not its value. Unlisted types, such as 16, give
     * "telvivia" and "Click on pay with Telvivia".
     */
    constructor(type: Int, marker: Int) : this(
        type = type,
        area = when (type) {
            1 -> "address_search_screen"
            2 -> "address_manage_screen"
            14, 15 -> "loyalty"
            18 -> "home"
            // Types 19, 20 and 27 share this area, but their events differ.
            19, 20, 27 -> "transition_flow"
            21 -> "my_household"
            22 -> "get_new_physical_card"
            23, 24 -> "sms_and_email_verification"
            else -> "telvivia"
        },
        event = when (type) {
            1 -> "Use current location"
            2 -> "Opening address book"
            14 -> "loyalty_linked_card"
            15 -> "request_card_form"
            18 -> "plus_card_clicks"
            19 -> "send invite"
            20 -> "share link on invite family"
            21 -> "send invite button (app)"
            22 -> "congratulations_screen_open"
            23 -> "Click on resend email (email verification pop up)"
            24 -> "click on SMS confirmation"
            27 -> "personal_info_opened_create_new_account"
            else -> "Click on pay with Telvivia"
        }
    )

    /**
     * The getters read the stored strings, so each call returns the value fixed at construction.
     */
    override val trackedArea: String get() = area

    override val trackedEvent: String get() = event
}
