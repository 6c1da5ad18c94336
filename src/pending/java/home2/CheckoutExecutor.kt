package home2

import app.loyalty.DelegatingAdapter
import app.homedashboard2.PointsBalanceFlowFactory
import app.homedashboard2.PointsBalanceUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

class CheckoutExecutor(private val receiver: PointsBalanceUseCase) : (UserCart) -> Completable {

    override fun invoke(cart: UserCart): Completable {
        val r = receiver
        // The balance is loaded first and the flow factory gets this use case and the cart; a
        // failed load means the factory is never called.
        val y = r.balanceSource.load()
        val f = PointsBalanceFlowFactory(r, cart)
        val z = DelegatingAdapter(19, f)
        val hasUserCart = SingleFlatMapCompletable(y, z)
        return hasUserCart
    }
}
