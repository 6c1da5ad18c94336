/*
 * Turns failures from offer activation, deactivation and points calls into exceptions that carry a
 * localized title and message. An ApiException is matched on its reasonCode string. Each listed
 * code becomes a BurnActivateOfferException with two strings read from the StringProvider, and the
 * exception keeps the original code. A ServerGenericException is replaced by a BurnPointsException
 * only when one of its errors has type AccessDeniedError. Any other throwable, and any absent or
 * unmatched code, comes back as the same instance. ServerErrorAwareMapper wraps this class and
 * falls back to it.
 */
package app.burn.errors

import app.address.error.ApiException
import app.address.error.AppException.BurnActivateOfferException
import app.address.error.AppException.BurnPointsException
import app.address.error.ServerGenericException
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import javax.inject.Inject
import mapping.Mapper

/**
 * Holds no state besides the string provider, and strings are read anew on every map call rather
 * than cached.
 */
class BurnErrorMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<Throwable, Throwable> {

    /**
     * The result is never null, because every branch ends in either a new exception or param
     * itself. The two specific types are checked before the catch-all else.
     */
    override fun map(param: Throwable): Throwable {
        return when (param) {
            is ApiException -> {
                // A null reasonCode skips the lookup, and the elvis closing this block returns
                // param. A non-null code always gets a non-null value from the inner when, so the
                // elvis only handles the null case.
                param.reasonCode?.let {
                    when (it) {
                        "genericError",
                        "customerNotIbizaMember" -> {
                            // Two codes share this branch. Both show the restricted-action title
                            // with the not-a-member message, and the exception keeps whichever
                            // code arrived: "genericError" stays "genericError".
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_error_alert_action_is_restricted_title),
                                text = stringRepository.getString(R.string.points_offer_error_customer_not_ibiza_member_alert_message),
                                reasonCode = it
                            )
                        }
                        "activationLimitPerCustomer" -> {
                            // For example, an ApiException with reasonCode
                            // "activationLimitPerCustomer" comes back as a
                            // BurnActivateOfferException with the activation-limit title and
                            // message. Its reasonCode is still "activationLimitPerCustomer".
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_activation_limit_error_alert_title),
                                text = stringRepository.getString(R.string.points_offer_activation_limit_error_alert_message),
                                reasonCode = it
                            )
                        }
                        "loyaltyAccountIsLocked" -> {
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_activation_error_loyalty_account_is_locked_alert_title),
                                text = stringRepository.getString(R.string.points_offer_error_loyalty_card_is_locked_alert_message),
                                reasonCode = it
                            )
                        }
                        "redemptionLimitPerCustomer" -> {
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_redemtion_limit_error_alert_title),
                                text = stringRepository.getString(R.string.points_offer_redemtion_limit_error_alert_message),
                                reasonCode = it
                            )
                        }
                        "selmeTroCannotBeActivated" -> {
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_activation_error_alert_title),
                                text = stringRepository.getString(R.string.points_offer_error_unable_to_activate_offer_alert_message),
                                reasonCode = it
                            )
                        }
                        "loyaltyCardNotValidOrNotActive" -> {
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_activation_error_loyalty_card_is_disabled_alert_title),
                                text = stringRepository.getString(R.string.points_offer_error_loyalty_card_not_valid_or_not_active_alert_message),
                                reasonCode = it
                            )
                        }
                        "clpeServiceError" ->
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_error_alert_generic_title),
                                text = stringRepository.getString(R.string.points_offer_clpe_service_error_alert_message),
                                reasonCode = it
                            )
                        "clpeUnsuccessfulResponseCode" -> {
                            // The clpe service error message is shared by two codes.
                            // "clpeServiceError" pairs it with the generic title, while this code
                            // pairs it with the activation error title.
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_activation_error_alert_title),
                                text = stringRepository.getString(R.string.points_offer_clpe_service_error_alert_message),
                                reasonCode = it
                            )
                        }
                        "clpeNotEnoughPrivilege" -> {
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_error_alert_action_is_restricted_title),
                                text = stringRepository.getString(R.string.points_offer_error_clpe_not_enough_privilege_alert_message),
                                reasonCode = it
                            )
                        }
                        "clpePointsNotEnoughToActivate" -> {
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_activation_error_alert_title),
                                text = stringRepository.getString(R.string.points_offer_activation_error_not_enough_points_alert_message),
                                reasonCode = it
                            )
                        }
                        "clpeTransactionHasOfflineFlag" -> {
                            // This code takes its title and text from the order summary
                            // burn-points strings rather than the points_offer set.
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.mykonos_order_summary_burn_points_apply_clpe_error_title),
                                text = stringRepository.getString(R.string.mykonos_order_summary_burn_points_apply_clpe_error_text),
                                reasonCode = it
                            )
                        }
                        "selmeTroActivationNotFound",
                        "selmeTroLatestRedeemActionNotFound",
                        "cannotDeactivateBurnOffer" -> {
                            // Three codes collapse into one deactivation alert. Callers can still
                            // tell them apart through reasonCode, which records the code that was
                            // received.
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_deactivation_error_alert_title),
                                text = stringRepository.getString(R.string.points_offer_deactivation_generic_error_alert_message),
                                reasonCode = it
                            )
                        }
                        "unknownIdentifier" -> {
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_error_offer_does_not_exist_alert_title),
                                text = stringRepository.getString(R.string.points_offer_error_unknown_identifier_alert_message),
                                reasonCode = it
                            )
                        }
                        "loyaltyCardIdNotEqualBonusCard" -> {
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_activation_error_loyalty_card_is_not_equal_with_bonus_card_alert_title),
                                text = stringRepository.getString(R.string.points_offer_error_loyalty_card_is_not_bonus_card_alert_message),
                                reasonCode = it
                            )
                        }
                        "partnerOfferIssueCardUnsuccessfulResponseCode" -> {
                            // Reuses the activation-limit title with the issue-card message.
                            BurnActivateOfferException(
                                title = stringRepository.getString(R.string.points_offer_activation_limit_error_alert_title),
                                text = stringRepository.getString(R.string.points_offer_issue_card_error_alert_message),
                                reasonCode = it
                            )
                        }
                        else -> param
                    }
                } ?: param
            }
            is ServerGenericException -> {
                // This is true when at least one entry in errors has type exactly
                // "AccessDeniedError". An empty errors list gives false, and the exception passes
                // through unchanged.
                val errorType = param.errors.any { it.type == "AccessDeniedError" }
                when (errorType) {
                    // Unlike the ApiException branches, this builds a BurnPointsException with the
                    // fixed reasonCode "genericError". It reuses the restricted-action title and
                    // the not-a-member message.
                    true -> BurnPointsException(
                        title = stringRepository.getString(R.string.points_offer_error_alert_action_is_restricted_title),
                        text = stringRepository.getString(R.string.points_offer_error_customer_not_ibiza_member_alert_message),
                        reasonCode = "genericError"
                    )
                    else -> param
                }
            }
            else -> param
        }
    }
}
