/*
 * Adapts a PointsBalanceProvider into a plain function from a cart to its points balance, so it
 * can be passed directly to flatMap.
 */
package app.earnpoints

import app.charity2.PointsBalanceDataDto
import app.points3.PointsBalanceProvider
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

internal class CartUseCaseReference(
    private val receiver: PointsBalanceProvider
) :
    (UserCart) -> Single<PointsBalanceDataDto> {
    override fun invoke(cart: UserCart): Single<PointsBalanceDataDto> {
        return receiver.execute(cart)
    }
}
