/*
 * Turns a missing-cart error into a new Single built from a cart reload and a home-page info
 * loader; the untyped receiver must be a HomePresenter.
 */
package home3

import app.address.error.AppException
import data.harvesting.FunctionAdapter
import home2.HomePageGeneralInfoLoader
import io.reactivex.Single

class CartNotFoundRecovery(private val receiver: Any) : Function1<Throwable, Single<*>> {
    // A missing cart is reloaded; any other error is passed on unchanged.
    override fun invoke(e: Throwable): Single<*> {
        val presenter = receiver as HomePresenter
        // Tab navigation is told about the missing cart, and loadCart is called, at the moment the
        // error arrives, before anyone subscribes to the returned Single.
        return if (e is AppException.CartNotFoundException) {
            presenter.homeTabsNavigation.onCartNotFound()
            val viewModel = presenter.interactor
            pw0.j_2(viewModel.userCartHelper.loadCart(), FunctionAdapter(20, HomePageGeneralInfoLoader(viewModel)))
                .p(yw0.a_2.c)
                .l(bw0.a_2.a())
        } else {
            Single.error<Any>(e)
        }
    }
}
