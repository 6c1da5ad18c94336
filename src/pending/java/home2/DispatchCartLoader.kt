package home2

import a9.DelegatingFunctionAdapter
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

class DispatchCartLoader(private val holder: HomeViewModel) : () -> Completable {



    override fun invoke(): Completable {
        val d = this
        val hs = d.holder
        val userCart = hs.userCartHelper.observeCart()
        val checkOutExecutor = CheckoutExecutor(hs.loadHomeDashboardPointsTileUseCase)
        val mapSingle = DelegatingFunctionAdapter(11, checkOutExecutor)
        // A cart error ends the Completable before the points tile use case is reached.
        val fm = SingleFlatMapCompletable(userCart, mapSingle)
        return fm
    }
}
