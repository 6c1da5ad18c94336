/*
 * Defines the general-error popups as shared constants, each pairing title, description and button
 * string resources with a type string; it sets only what a popup says and the key that identifies
 * it, not when it shows.
 */
package be.dralera.core.model.dto.errorscreen

import be.dralera.core.module.R

/**
 * The generic error popups. Each type is the message key that ErrorMessageKeyResolver gives for
 * the backend reason, which is how ErrorActionDispatcher finds the popup's action.
 */
object GenericErrorItem {

    /**
     * Type strings are matched as keys, so renaming one without the matching resolver key leaves
     * that popup with no action.
     */
    val THIRD_PARTY_ERROR = ErrorItem(
        title = R.string.general_error_3rdparty_popup_title,
        message = R.string.general_error_3rdparty_popup_description,
        buttonText = R.string.general_error_3rdparty_popup_cta,
        type = "thirdPartyError"
    )

    val LOYALTY_ACCOUNT_BUSY_ERROR = ErrorItem(
        title = R.string.general_error_loyaltyaccountbusy_popup_title,
        message = R.string.general_error_loyaltyaccountbusy_popup_description,
        buttonText = R.string.general_error_loyaltyaccountbusy_popup_cta,
        type = "loyaltyAccountBusyError"
    )

    val LOYALTY_CARD_INVALID_ERROR = ErrorItem(
        title = R.string.general_error_loyaltycardinvalid_popup_title,
        message = R.string.general_error_loyaltycardinvalid_popup_description,
        buttonText = R.string.general_error_loyaltycardinvalid_popup_cta,
        type = "loyaltyCardInvalidError"
    )

    /**
     * Both campaign popups share the savingscampaign resource prefix and differ only in the
     * notactive or notfound part.
     */
    val CAMPAIGN_NOT_ACTIVE_ERROR = ErrorItem(
        title = R.string.general_error_savingscampaign_notactive_popup_title,
        message = R.string.general_error_savingscampaign_notactive_popup_description,
        buttonText = R.string.general_error_savingscampaign_notactive_popup_cta,
        type = "campaignNotActiveError"
    )

    val CAMPAIGN_NOT_FOUND_ERROR = ErrorItem(
        title = R.string.general_error_savingscampaign_notfound_popup_title,
        message = R.string.general_error_savingscampaign_notfound_popup_description,
        buttonText = R.string.general_error_savingscampaign_notfound_popup_cta,
        type = "campaignNotFoundError"
    )

    /**
     * This popup's resources lack the savingscampaign prefix although its type starts with
     * campaign, so group the campaign popups by type, not by resource name.
     */
    val CAMPAIGN_USER_NOT_OPTED_IN_ERROR = ErrorItem(
        title = R.string.general_error_usernotoptedin_popup_title,
        message = R.string.general_error_usernotoptedin_popup_description,
        buttonText = R.string.general_error_usernotoptedin_popup_cta,
        type = "campaignUserNotOptedInError"
    )
}
