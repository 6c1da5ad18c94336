/*
 * Base for use cases that turn known server failures into campaign errors with a localized title
 * and description. An ApiException whose reason code is one of five known codes becomes a
 * FenraRexException carrying that code. A ServerGenericException holding an AccessDeniedError
 * becomes a CampaignGeneralException with reason code "genericError". Every other throwable, and
 * an ApiException with a null or unknown code, comes back unchanged. Subclasses call mapError from
 * their own error handling.
 */
package campaign.cart

import be.dralera.data.digital.stamps.R
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import app.platform.StringProvider
import app.checkout2.UseCase

abstract class CampaignErrorMapper<T, P>(private val stringRepository: StringProvider): UseCase<T, P> {

    /**
     * Returns the error rather than throwing it, so the caller decides how to emit it, for example
     * inside Completable.error.
     */
    fun mapError(throwable: Throwable): Throwable =
        when (throwable) {
            is ApiException -> throwable.reasonCode?.let {
                // A code outside the five gives null, and the elvis after the let then returns the
                // original throwable; a null reasonCode skips the let with the same result. Two of
                // the codes reuse the same activation error title and differ only in description.
                when (it) {
                    "selmeTroCannotBeActivated" -> AppException.FenraRexException(
                        errorTitle = stringRepository.getString(R.string.velsario_detail_offer_activation_error_title),
                        errorDescription = stringRepository.getString(R.string.velsario_detail_offer_activation_reached_limit_error_description),
                        reasonCode = it
                    )
                    "clpeStampsNotEnoughToActivate" -> AppException.FenraRexException(
                        errorTitle = stringRepository.getString(R.string.velsario_exchange_error_notenoughstamps_popup_title),
                        errorDescription = stringRepository.getString(R.string.velsario_exchange_error_notenoughstamps_popup_description),
                        reasonCode = it
                    )
                    "cannotDeactivateDigitalStampsOffer" -> AppException.FenraRexException(
                        errorTitle = stringRepository.getString(R.string.velsario_detail_offer_deactivation_error_title),
                        errorDescription = stringRepository.getString(R.string.velsario_detail_offer_deactivation_error_description),
                        reasonCode = it
                    )
                    "digitalStampsOfferNotFound" -> AppException.FenraRexException(
                        errorTitle = stringRepository.getString(R.string.velsario_exchange_error_offernotfound_popup_title),
                        errorDescription = stringRepository.getString(R.string.velsario_exchange_error_offernotfound_popup_description),
                        reasonCode = it
                    )
                    "cannotActivateDigitalStampsOffer" -> AppException.FenraRexException(
                        errorTitle = stringRepository.getString(R.string.velsario_detail_offer_activation_error_title),
                        errorDescription = stringRepository.getString(R.string.velsario_exchange_error_technicalissue_popup_description),
                        reasonCode = it
                    )
                    else -> null
                }
            } ?: throwable
            is ServerGenericException -> {
                // Only the first error of type AccessDeniedError is looked for and its other
                // content is not read; an empty errors list gives null.
                val showNotDeliveryCustomerError = throwable.errors.firstOrNull { serverError ->
                    serverError.type == "AccessDeniedError"
                }
                showNotDeliveryCustomerError?.let {
                    // The reason code is fixed to "genericError" whatever the server error held.
                    AppException.CampaignGeneralException(
                        errorTitle = stringRepository.getString(R.string.points_offer_error_alert_action_is_restricted_title),
                        errorDescription = stringRepository.getString(R.string.points_offer_error_customer_not_ibiza_member_alert_message),
                        reasonCode = "genericError"
                    )
                } ?: throwable
            }
            else -> throwable
        }

}
