/*
 * On each call, builds one request from the interactor's resolved store source, loadStores(null)
 * and a StoresZipper for the given store. Its result goes to StoresLoadedLambda together with the
 * flag received, and the subscription is kept in the presenter's disposables.
 */
package home3

import common.Providers
import stores.StoreDetails

class CombineStoresLambda(
    val presenter: HomePresenter,
    val store: StoreDetails
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        val interactor = presenter.interactor
        val single = aw0.x_2.x(
            Providers.resolve(interactor.storeSource) as aw0.x_2<*>,
            interactor.loadStores(null),
            StoresZipper(presenter, store)
        ).p(yw0.a_2.c).l(bw0.a_2.a())
        val onLoaded = StoresLoadedLambda(presenter, flag)
        val observer = jw0.g_2<Any?>({ onLoaded(it) }, hw0.a_2.e)
        single.d(observer)
        presenter.disposables.b(observer)
    }
}
