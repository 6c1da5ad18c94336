/*
 * Turns a failure from adding a promo code into a failed Completable. An ApiException with a known
 * reasonCode becomes a validation error on the "promoCode" field with a localized message; an
 * ApiException with no reasonCode or an unknown one is returned unchanged; any other throwable
 * goes through ServerErrorTranslator.mapCartError.
 */
package app.promo2

import app.address.error.ApiException
import app.address.error.AppException
import app.cart3.ServerErrorTranslator
import app.platform.StringProvider
import io.reactivex.Completable
import be.dralera.my.R
import validation.fields.InvalidField

internal class PromoErrorMapper(private val interactor: ApplyPromoUseCase) : Function1<Throwable?, Completable?> {
    override fun invoke(throwable: Throwable?): Completable? {
        var throwable = throwable
        if (throwable is ApiException) {
            // A null reasonCode returns the original exception at once, so no translation or
            // string lookup happens.
            val reasonCode = throwable.reasonCode ?: return Completable.error(throwable)
            val translator: StringProvider = interactor.stringRepository
            val error: Throwable
            when (reasonCode) {
                "givenPromotionHasAlreadyBeenApplied", "promotionHasAlreadyBeenAppliedInAnotherOrder" -> {
                    val error1 = translator.getString(R.string.order_summary_promo_code_already_used_error)
                    error = AppException.ClientValidationException(
                        listOf(InvalidField("promoCode", error1, -1))
                    )
                }
                "promoCodeNotApplicableForGuest" -> {
                    val error1 = translator.getString(R.string.guest_checkout_error_promo_message)
                    error = AppException.ClientValidationException(
                        listOf(InvalidField("promoCode", error1, -1))
                    )
                }
                "monthlyLimitReached" -> {
                    val error1 = translator.getString(R.string.order_summary_validation_not_activated_promotion_voucher_code)
                    error = AppException.ClientValidationException(
                        listOf(InvalidField("promoCode", error1, -1))
                    )
                }
                "RESTRICTIONS_VIOLATED" -> {
                    val error1 = translator.getString(R.string.order_summary_promo_code_restrictions_violated_error)
                    // This is the only case that builds a PromoCodeRestrictionException: besides
                    // the field error it carries a top-level message made by passing the server
                    // exception's message as the format argument.
                    error = AppException.PromoCodeRestrictionException(
                        String.format(
                            translator.getString(R.string.order_summary_error_restricted_promo_code_format_android),
                            throwable.message
                        ),
                        listOf(InvalidField("promoCode", error1, -1))
                    )
                }
                "invalidPromotion" -> {
                    val error1 = translator.getString(R.string.order_summary_promo_code_invalid_error)
                    error = AppException.ClientValidationException(
                        listOf(InvalidField("promoCode", error1, -1))
                    )                }
                else -> {
                    // Unknown reason codes keep the original ApiException, so the caller sees the
                    // untranslated API error.
                    error = throwable
                }
            }
            throwable = error
        } else {
            // Non-API failures are passed to mapCartError; a null throwable fails here with a
            // NullPointerException.
            throwable = ServerErrorTranslator.mapCartError(throwable!!)

        }
        // Every path ends in an error Completable; this mapper never lets the promo call complete
        // successfully.
        return  Completable.error(throwable)

    }
}
