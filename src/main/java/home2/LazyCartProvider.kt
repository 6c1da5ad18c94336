/*
 * Waits for the observed cart and passes it to the SelviVik tile use case's cart function; a cart
 * error ends the Completable without calling that function.
 */
package home2

import io.reactivex.functions.Function
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

class LazyCartProvider(private val deps: HomeViewModel) : () -> Completable {

    // flat-maps the user cart into the personal offers tile completable
    override fun invoke(): Completable {
        val h2 = this
        val vm = h2.deps
        val v = vm.userCartHelper.observeCart()
        val v2 = vm.loadHomeDashboardSelviVikTileUseCase.cartExecuteFunction()
        val m = Function(v2)
        return SingleFlatMapCompletable(v, m)
    }
}
