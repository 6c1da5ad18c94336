/*
 * Wraps the remaining-amount use case as a function from a cart to a Single amount.
 */
package app.checkout

import app.checkout5.RemainingAmountUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class RemainingAmountFunction(
    private val remainingAmountUseCase: RemainingAmountUseCase
) : (UserCart) -> Single<Double> {

    override fun invoke(cart: UserCart): Single<Double> {
        return remainingAmountUseCase.execute(cart) as Single<Double>
    }

}
