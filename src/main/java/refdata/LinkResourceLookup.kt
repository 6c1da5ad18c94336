/*
 * Turns a page-type key into an Android string resource id, or returns the key unchanged,
 * depending on the kind it was built with. It is a Callable, so RefDataRepository.resolveLink
 * wraps it in Single.fromCallable with kind 0, and the lookup runs on subscription. An
 * unrecognised key throws AppException.UnknownException, which then reaches the subscriber as an
 * error.
 */
package refdata

import app.address.error.AppException
import be.dralera.core.module.R
import java.util.concurrent.Callable

/**
 * The result type is Any because call returns either an Int resource id or the original String, so
 * callers have to check which one they got.
 */
class LinkResourceLookup(
    private val value: String,
    private val kind: Int
) : Callable<Any> {

    override fun call(): Any {
        // Only kind 0 does the lookup: "FAST_DELIVERY_INFO" with kind 0 gives the id of
        // R.string.fast_delivery_info_link, while the same key with kind 1 comes back as the
        // string "FAST_DELIVERY_INFO".
        return when (kind) {
            // Keys match exactly and are case-sensitive, and they mix cases and separators, so
            // "faqs" resolves but "FAQS" falls to the else branch and throws. Two keys can share
            // one resource, as the household request info link does.
            0 -> when (value) {
                    "HOUSEHOLD_LINK_NEW_CARD_INFO" -> R.string.household_link_card_info_link
                    "HOUSEHOLD_LINK_NEW_CARD_DISCLAIMER" -> R.string.household_link_card_disclaimer_link

                    "HOUSEHOLD_REQUEST_NEW_CARD_DISCLAIMER" -> R.string.household_request_card_disclaimer_link
                    "HOUSEHOLD_REQUEST_NEW_CARD_INFO", "EMPLOYEE-DISCOUNT" -> R.string.household_request_card_info_link

                    "FAST_DELIVERY_INFO" -> R.string.fast_delivery_info_link
                    "FAST_DELIVERY_ADDRESSES" -> R.string.fast_delivery_addresses_link

                    "DELIVERY_PLUS_SETTINGS" -> R.string.delivery_plus_settings_url

                    "MYKONOS_DIGITAL_WALLET_INFO" -> R.string.mykonos_digital_wallet_info_button_link
                    "myDigitalWalletInfo" -> R.string.my_digital_wallet_info_button_link

                    "PLUS-CARD-DISCLAIMER" -> R.string.my_plus_card_disclaimer_link
                    "PLUS-CARD-INFO" -> R.string.my_plus_card_info_link

                    "LINK-OLD-LOYALTY-DISCLAIMER" -> R.string.link_old_card_disclaimer_link
                    "LINK-OLD-LOYALTY-INFO" -> R.string.link_old_card_info_button_link

                    "loyalty_faqs" -> R.string.my_loyalty_faqs_link
                    "orders_faqs" -> R.string.my_orders_faqs_link

                    "NUTRISCOPE_PROFILE_DISCLAIMER" -> R.string.nutri_score_profile_disclaimer_link
                    "NUTRISCOPE_PROFILE_INFO" -> R.string.nutri_score_profile_info_button_link
                    "NUTRI-SCORE" -> R.string.product_details_nutri_score_link

                    "CONTACT_LESS_DELIVERY" -> R.string.application_contactless_delivery_terms_link

                    "FORGOT_PASSWORD_INFO_LINK" -> R.string.application_reset_password_info_link
                    "aboutaholddelhaise" -> R.string.help_and_support_about_ahold_dralera_link
                    "contactus" -> R.string.help_and_support_contact_us_link
                    "faqs" -> R.string.help_and_support_faqs_link
                    "pluscardprivacy" -> R.string.application_privacy_policy_link
                    "termsandconditions" -> R.string.application_terms_and_condition_link

                    "HOUSEHOLD-DISCLAIMER" -> R.string.my_household_disclaimer_link
                    "HOUSEHOLD-INFO" -> R.string.my_household_info_link

                    "LEAVE_HOUSEHOLD-INFO" -> R.string.leave_household_info_link
                    "LEAVE_HOUSEHOLD-DISCLAIMER" -> R.string.leave_household_disclaimer_link

                    "INVITE_MEMBERS_HOUSEHOLD-INFO" -> R.string.invite_members_household_info_link
                    "INVITE_MEMBERS_HOUSEHOLD-DISCLAIMER" -> R.string.invite_members_household_disclaimer_link

                    else -> throw AppException.UnknownException("Unknown page type")
                }
            else -> value
        }
    }
}
