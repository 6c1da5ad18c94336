/*
 * Wraps PointsBalanceProvider.execute as a plain function from a UserCart to a Single.
 */
package app.points3

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class CartExecuteReference(
    private val receiver: PointsBalanceProvider
) : (UserCart) -> Single<*> {
    override fun invoke(param: UserCart): Single<*> = receiver.execute(param)
}
