/*
 * Adapts MinimumSpendUseCase into a function from a cart to its minimum spend amount.
 */
package app.checkout5

import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart

class UserCartExecutor(private val receiver: MinimumSpendUseCase) :
    Function1<UserCart, Single<Double>> {
    override fun invoke(it: UserCart) =
        receiver.execute(it)
}
