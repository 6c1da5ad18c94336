/*
 * Wraps the minimum-spend use case as a function from a cart to a Single amount.
 */
package app.checkout

import app.checkout5.MinimumSpendUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class MinimumAmountFunction(
    private val minimumSpendUseCase: MinimumSpendUseCase
) : (UserCart) -> Single<Double> {

    override fun invoke(cart: UserCart): Single<Double> {
        return minimumSpendUseCase.execute(cart)
    }

}
