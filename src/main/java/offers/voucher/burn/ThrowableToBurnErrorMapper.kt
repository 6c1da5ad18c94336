/*
 * Converts failures from voucher redemption into Completable errors that carry localized titles
 * and messages. ApiException reason codes and ServerGenericException error types choose which
 * BurnActivateOfferException to build, and the texts come from the string provider of the use case
 * passed in. Any throwable that matches no known case is re-emitted unchanged, so callers always
 * get an error Completable back and never completion.
 */
package offers.voucher.burn

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import be.dralera.data.offers.overview.R
import io.reactivex.Completable

class ThrowableToBurnErrorMapper(private val activateBurnVoucherUseCase: ActivateBurnVoucherUseCase) : (Throwable) -> Completable {

    override fun invoke(t: Throwable): Completable {
        // Strings are looked up through the owning use case, so this mapper needs no provider of
        // its own.
        val stringProvider = activateBurnVoucherUseCase.stringRepository
        if (t is ApiException) {
            val cause = t.reasonCode

            // Without a reason code there is nothing to match, so the original exception passes
            // through.
            if (cause != null) {
                // Example: reason code "unknownIdentifier" becomes a BurnActivateOfferException
                // with the voucher-does-not-exist title, the unknown-identifier text and the same
                // code. "genericError" and "customerNotIbizaMember" share one title and message
                // pair, and unmatched codes fall to the else branch unchanged.
                return when (cause) {
                    "genericError","customerNotIbizaMember" ->
                        Completable.error(AppException.BurnActivateOfferException(
                            title = stringProvider.getString(R.string.points_voucher_error_alert_action_is_restricted_title),
                            text = stringProvider.getString(R.string.points_voucher_error_customer_not_ibiza_member_alert_message),
                            reasonCode = cause))
                    "loyaltyAccountIsLocked" ->
                        Completable.error(AppException.BurnActivateOfferException(
                            title = stringProvider.getString(R.string.points_offer_activation_error_loyalty_account_is_locked_alert_title),
                            text = stringProvider.getString(R.string.points_offer_error_loyalty_card_is_locked_alert_message),
                            reasonCode = cause))
                    "unknownIdentifier" ->
                        Completable.error(AppException.BurnActivateOfferException(
                            title = stringProvider.getString(R.string.points_voucher_error_voucher_does_not_exist_alert_title),
                            text = stringProvider.getString(R.string.points_voucher_error_unknown_identifier_alert_message),
                            reasonCode = cause))
                    "clpePointsNotEnoughToActivate" ->
                        Completable.error(AppException.BurnActivateOfferException(
                            title = stringProvider.getString(R.string.points_voucher_activation_error_alert_title),
                            text = stringProvider.getString(R.string.points_voucher_activation_error_not_enough_points_alert_message),
                            reasonCode = cause))
                    "clpeTransactionHasOfflineFlag" ->
                        Completable.error(AppException.BurnActivateOfferException(
                            title = stringProvider.getString(R.string.mykonos_order_summary_burn_points_apply_clpe_error_title),
                            text = stringProvider.getString(R.string.mykonos_order_summary_burn_points_apply_clpe_error_text),
                            reasonCode = "clpeTransactionHasOfflineFlag"))
                    else ->
                        Completable.error(t)
                }
            } else {
                // Reached when the ApiException has a null reason code.
                return Completable.error(t)
            }
        } else if (t is ServerGenericException) {
            // Only the first error of type "AccessDeniedError" matters; it gets the same
            // restricted-action message as the membership case, tagged with reason code
            // "genericError". If no such error exists, the original exception is emitted.
            return t.errors
                .firstOrNull { it.type.equals("AccessDeniedError") }
                ?.let {
                    Completable.error(AppException.BurnActivateOfferException(
                        title = stringProvider.getString(R.string.points_voucher_error_alert_action_is_restricted_title),
                        text = stringProvider.getString(R.string.points_voucher_error_customer_not_ibiza_member_alert_message),
                        reasonCode = "genericError"))
                } ?: Completable.error(t)
        } else {
            // Any other throwable type is passed on as is.
            return Completable.error(t)
        }
    }
}
