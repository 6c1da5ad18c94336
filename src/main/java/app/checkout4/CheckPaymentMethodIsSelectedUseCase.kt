/*
 * Completes when the payment method in an AddressSelection is a real choice and fails with an
 * IllegalStateException otherwise. The method value is compared with three resource texts loaded
 * each time the Completable runs.
 */
package app.checkout4

import app.checkout2.UseCase
import app.payment.model.AddressSelection
import app.platform.StringProvider
import be.dralera.my.R
import io.reactivex.Completable
import javax.inject.Inject

class CheckPaymentMethodIsSelectedUseCase @Inject constructor(
    private val stringRepository: StringProvider
) : UseCase<Completable, AddressSelection> {
    override fun execute(params: AddressSelection): Completable {
        return Completable.fromCallable {
            val state = (params.paymentMethod)
            // The texts the payment form shows in place of a brand while no card or method is chosen.
            val enterCvvHint = stringRepository.getString(R.string.add_new_card_cvc_hint)
            val cardSelectError = stringRepository.getString(R.string.my_payment_cards_not_selected_snackbar)
            val methodSelectError = stringRepository.getString(R.string.payment_method_not_selected_snackbar)

            // error() throws with the matched text as its message, and fromCallable passes that to
            // the subscriber as onError; a null or empty value fails with the method-not-selected
            // text.
            if (enterCvvHint == state)
                error(enterCvvHint)
            if (cardSelectError == state)
                error(cardSelectError)
            if (methodSelectError == state)
                error(methodSelectError)
            if (state.isNullOrEmpty()) error(methodSelectError)
        }
    }
}
