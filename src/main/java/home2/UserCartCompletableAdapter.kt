/*
 * Wraps PointsBalanceUseCase.execute as a one-argument function, so each user cart yields that use
 * case's Completable.
 */
package home2

import home.balance.PointsBalanceUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class UserCartCompletableAdapter(private val receiver: PointsBalanceUseCase) : Function1<UserCart, Completable> {

    override fun invoke(usercart: UserCart): Completable {
        return receiver.execute(usercart)
    }

}
