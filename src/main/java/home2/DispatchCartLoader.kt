/*
 * Builds a Completable that waits for the observed cart and then runs CheckoutExecutor, built with
 * the view model's points tile use case, on that cart.
 */
package home2

import io.reactivex.functions.Function
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

class DispatchCartLoader(private val holder: HomeViewModel) : () -> Completable {



    override fun invoke(): Completable {
        val d = this
        val hs = d.holder
        val userCart = hs.userCartHelper.observeCart()
        val checkOutExecutor = CheckoutExecutor(hs.loadHomeDashboardPointsTileUseCase)
        val mapSingle = Function(checkOutExecutor)
        // The executor runs only after the cart Single succeeds; a cart error ends the Completable
        // without calling it.
        val fm = SingleFlatMapCompletable(userCart, mapSingle)
        return fm
    }
}
