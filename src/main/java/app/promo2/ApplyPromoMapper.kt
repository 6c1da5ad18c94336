/*
 * Second step of applying a promo code: given the validation result, it either submits the request
 * and emits the "applied" snackbar text, or fails with a promoCode field error carrying the
 * validator's message.
 */
package app.promo2

import app.cart2.LambdaAdapter
import app.address.error.AppException
import io.reactivex.Single
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import be.dralera.my.R
import validation.fields.InvalidField

internal class ApplyPromoMapper(private val interactor: ApplyPromoUseCase, private val request: ManagePromoRequest) : Function1<Boolean, Single<String?>?> {
    override fun invoke(isNotEmpty: Boolean): Single<String?>? {
        return if (isNotEmpty) {
            // Failures from addPromo are translated by PromoErrorMapper; the snackbar string is
            // looked up when this chain is built, not when the request completes.
            interactor.promoRepository.addPromo(request).onErrorResumeNext(LambdaAdapter(3, PromoErrorMapper(interactor)))
                .toSingleDefault(interactor.stringRepository.getString(R.string.order_summary_promo_code_applied_snackbar))
        } else {
            Single.error(
                AppException.ClientValidationException(
                    listOf(InvalidField("promoCode", interactor.validator.errorMessage, -1))
                )
            )
        }
    }
}
