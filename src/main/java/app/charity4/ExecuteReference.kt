/*
 * Wraps a PointsBalanceProvider as a function from a cart to the Single of its points balance,
 * passing the cart straight to execute.
 */
package app.charity4

import io.reactivex.Single
import app.points3.PointsBalanceProvider
import be.dralera.core.model.dto.cart.UserCart
import app.charity2.PointsBalanceDataDto

class ExecuteReference(private val receiver: PointsBalanceProvider) : Function1<UserCart, Single<PointsBalanceDataDto>> {
    override fun invoke(p1: UserCart): Single<PointsBalanceDataDto> {
        return receiver.execute(p1)
    }
}
