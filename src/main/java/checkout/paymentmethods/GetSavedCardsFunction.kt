/*
 * Exposes GetSavedCardsUseCase as a plain function from a cart to its saved payment methods, so it
 * can be passed wherever a lambda is expected.
 */
package checkout.paymentmethods

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import io.reactivex.Single

class GetSavedCardsFunction(private val useCase: GetSavedCardsUseCase) :
        (UserCart) -> Single<List<PaymentMethodTypeModel>> {
    override fun invoke(params: UserCart) = useCase.execute(params)

}
