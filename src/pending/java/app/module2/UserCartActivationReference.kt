package app.module2

import personal.offers.mapping.CartSelviVikUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class UserCartActivationReference(val receiver: CartSelviVikUseCase) : Function1<UserCart, Single<*>> {

    /**
     * This forwards carts the same way as SelviVikExecuteReference, on the opted-in branch.
     */
    override fun invoke(userCart: UserCart): Single<*> {
        return receiver.execute(userCart)
    }
}
