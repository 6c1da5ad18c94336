/*
 * Puts a layer in front of BurnErrorMapper. Three ApiException reason codes get the
 * cannot-exchange-points title from the free-delivery offer strings in place of the general
 * titles. An access-denied ServerGenericException becomes a BurnActivateOfferException. Every
 * other input is passed to the injected BurnErrorMapper, so its mappings and pass-through
 * behaviour apply unchanged.
 */
package app.burn.errors

import app.address.error.ApiException
import app.address.error.AppException.BurnActivateOfferException
import app.address.error.ServerGenericException
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import javax.inject.Inject
import mapping.Mapper

class ServerErrorAwareMapper @Inject constructor(
    private val generalBurnErrorMapper: BurnErrorMapper,
    private val stringRepository: StringProvider
) : Mapper<Throwable, Throwable> {

    /**
     * Each of the three special codes keeps its code and uses the message text that
     * BurnErrorMapper would use; only the title differs.
     */
    override fun map(param: Throwable): Throwable = when (param) {
        is ApiException -> param.reasonCode?.let {
            // Unlisted codes return null from this when, and a null reasonCode skips it. In both
            // cases the elvis hands the original exception to BurnErrorMapper:
            // "loyaltyAccountIsLocked", for example, gets the locked-account alert from there.
            when (it) {
                "clpePointsNotEnoughToActivate" -> {
                    BurnActivateOfferException(
                        title = stringRepository.getString(R.string.points_free_delivery_offer_details_activation_can_not_exchange_points_title),
                        text = stringRepository.getString(R.string.points_offer_activation_error_not_enough_points_alert_message),
                        reasonCode = it
                    )
                }
                "selmeTroCannotBeActivated" -> {
                    BurnActivateOfferException(
                        title = stringRepository.getString(R.string.points_free_delivery_offer_details_activation_can_not_exchange_points_title),
                        text = stringRepository.getString(R.string.points_offer_error_unable_to_activate_offer_alert_message),
                        reasonCode = it
                    )
                }
                "clpeUnsuccessfulResponseCode" -> {
                    BurnActivateOfferException(
                        title = stringRepository.getString(R.string.points_free_delivery_offer_details_activation_can_not_exchange_points_title),
                        text = stringRepository.getString(R.string.points_offer_clpe_service_error_alert_message),
                        reasonCode = it
                    )
                }
                else -> null
            }
        } ?: generalBurnErrorMapper.map(param)
        is ServerGenericException -> {
            val errorType = param.errors.any { it.type == "AccessDeniedError" }
            when (errorType) {
                // Here the reasonCode is "AccessDeniedError" and the type is
                // BurnActivateOfferException, whereas BurnErrorMapper gives a BurnPointsException
                // with "genericError" for the same input. Errors without that type go to
                // BurnErrorMapper, which returns them unchanged.
                true -> BurnActivateOfferException(
                    title = stringRepository.getString(R.string.points_offer_error_alert_action_is_restricted_title),
                    text = stringRepository.getString(R.string.points_offer_error_customer_not_ibiza_member_alert_message),
                    reasonCode = "AccessDeniedError"
                )
                else -> generalBurnErrorMapper.map(param)
            }
        }
        else -> generalBurnErrorMapper.map(param)
    }
}
