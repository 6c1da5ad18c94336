package app.module2

import personal.offers.mapping.CartSelviVikUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class SelviVikExecuteReference(val receiver: CartSelviVikUseCase) : Function1<UserCart, Single<*>> {

    /**
     * Forwards each emitted cart to CartSelviVikUseCase.execute.
     */
    override fun invoke(userCart: UserCart): Single<*> {
        return receiver.execute(userCart)
    }
}
