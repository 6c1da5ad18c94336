/*
 * Builds preset tracking keys from an integer variant: each secondary constructor picks the area
 * and the event name from two parallel when tables and passes them, along with the variant, to the
 * primary constructor. The one-argument and two-argument constructors use different sets of
 * numbers, and each has its own fallback pair.
 */
package app.analytics.events7

import analytics.core.TrackingKeyProvider

internal class TrackedEventPreset(
    override val trackedArea: String,
    override val trackedEvent: String,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : TrackingKeyProvider {

    /**
     * Numbers not listed, including those only in the two-argument table such as 1 or 13, give
     * area "cart" and event "basket_easy_access_service_banner_clicked".
     */
    @Suppress("CyclomaticComplexMethod", "MagicNumber")
    constructor(variant: Int) : this(
        when (variant) {
            3 -> "boost_connect"
            4 -> "cart"
            5 -> "checkout"
            6 -> "delivery_service"
            7 -> "flash_e_deals"
            // Variants that share an area differ only by event name; for example, 8 gives "hero"
            // with "earned points clicked" and 9 gives "hero" with "savings clicked".
            8, 9 -> "hero"
            10, 11, 12 -> "home_dashboard"
            14, 15 -> "sub_free_gift"
            16 -> "charity"
            17 -> "ibiza_empties"
            25 -> "offers_overview"
            26 -> "digital_receipts"
            else -> "cart"
        },
        when (variant) {
            3 -> "home_screen_connect_banner_complete_sign_up_click"
            4 -> "checkout_age_harvesting_dialog"
            5 -> "checkout_time_slot_selection_easy_access_service_banner_clicked"
            6 -> "usp_screen_opened"
            7 -> "banner_click"
            8 -> "earned points clicked"
            9 -> "savings clicked"
            10 -> "anonymous clicked"
            11 -> "non loyalty clicked"
            12 -> "points clicked"
            14 -> "sub_free_gift_change"
            15 -> "sub_free_gift_lost"
            16 -> "trooper_content_loaded"
            17 -> "empties_fail"
            25 -> "navigate_to_product_range_details"
            26 -> "navigate_to_digital_receipts"
            else -> "basket_easy_access_service_banner_clicked"
        },
        variant,
    )

    /**
     * The pair is chosen by variant alone, and unlisted numbers fall back to
     * "address_search_screen" with "Compass on the map".
     */
    @Suppress("CyclomaticComplexMethod")
    constructor(variant: Int, extra: Int) : this(
        when (variant) {
            1 -> "address_manage_screen"
            13 -> "loyalty"
            18 -> "home"
            19 -> "transition_flow"
            20 -> "transition_flow"
            21 -> "my_household"
            22 -> "my_household"
            23 -> "sms_and_email_verification"
            24 -> "sms_and_email_verification"
            27 -> "transition_flow"
            28 -> "transition_flow"
            29 -> "transition_flow"
            else -> "address_search_screen"
        },
        when (variant) {
            1 -> "Opening a new address"
            13 -> "loyalty_landing"
            18 -> "scan_products_clicks"
            19 -> "copy link for invite family"
            20 -> "start shopping"
            21 -> "Overview"
            22 -> "Request card page"
            23 -> "email verification pop up"
            24 -> "click on SMS send code again"
            27 -> "registration_address_info_page"
            28 -> "registration_resend_phone_code"
            29 -> "registration_verify_phone_number_page"
            else -> "Compass on the map"
        },
        variant,
    )
}
