package home3

import common.Providers
import stores.StoreDetails

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CombineStoresLambda(
    val presenter: HomePresenter,
    val store: StoreDetails
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        val interactor = presenter.interactor
        // Both store sources go with StoresZipper into one request that is started once per
        // invocation.
        val single = Single.zip(
            Providers.resolve(interactor.storeSource) as Single<*>,
            interactor.loadStores(null),
            StoresZipper(presenter, store)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The flag plays no part in the request; it is only passed to StoresLoadedLambda.
        val onLoaded = StoresLoadedLambda(presenter, flag)
        val observer = single.subscribe { onLoaded(it) }
        presenter.disposables.add(observer)
    }
}
