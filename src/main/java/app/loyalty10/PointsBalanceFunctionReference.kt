/*
 * Adapts PointsBalanceUseCase.execute to a function of UserCart, forwarding each call and its
 * result unchanged.
 */
package app.loyalty10

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class PointsBalanceFunctionReference(
    private val receiver: PointsBalanceUseCase
) : Function1<UserCart, Single<String>> {

    override fun invoke(p1: UserCart): Single<String> {
        return receiver.execute(p1)
    }
}
