package home2

import app.homedashboard2.PointsBalanceFlowFactory
import app.homedashboard2.PointsBalanceUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

class CheckoutExecutor(private val receiver: PointsBalanceUseCase) : (UserCart) -> Completable {

    override fun invoke(cart: UserCart): Completable {
        val r = receiver
        // The carousel toggle is read first and the flow factory gets this use case and the cart;
        // a failed read means the factory is never called.
        val y = r.featureTogglesRepository.mobileDashboardCarouselEnabled()
        val f = PointsBalanceFlowFactory(r, cart)
        val z = f::invoke
        val hasUserCart = SingleFlatMapCompletable(y, z)
        return hasUserCart
    }
}
