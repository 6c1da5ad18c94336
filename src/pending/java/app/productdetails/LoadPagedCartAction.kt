/*
 * Sets up the paged product list and its live subscriptions, then calls afterLoad. It builds a
 * LiveData paged list from the view model's data source factory and config and stores it on the
 * view model. It then subscribes to product list updates, cart changes, refresh events and offer
 * changes. Each subscription works on io, delivers on the main thread and is kept in the view
 * model's disposables.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import androidx.paging.LivePagedListBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LoadPagedCartAction(
    private val receiver: ProductDetailsViewModel,
    private val afterLoad: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        val pagedListLiveData = LivePagedListBuilder(
            receiver.productDetailsDataSourceFactory,
            receiver.pagedListConfig,
        ).build()
        receiver.pagedProductsLiveData = pagedListLiveData
        val interactor = receiver.productDetailsInteractor

        receiver.disposables.add(
            interactor.productListUpdates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ProductListUpdateAction(receiver))
                .subscribe(ProductListNextAction(receiver), ProductListErrorAction(receiver))
        )

        receiver.disposables.add(
            interactor.cartChanges
                .distinctUntilChanged()
                .filter(CartChangeFilter(receiver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CartChangeAction(receiver), CartChangeErrorLogger(receiver.crashReporter))
        )

        receiver.disposables.add(
            interactor.refreshEvents
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RefreshEventAction(receiver), RefreshErrorAction(receiver))
        )

        receiver.subscribeToCartUpdates()
        receiver.subscribeToOfferUpdates()

        receiver.disposables.add(
            interactor.offerChanges
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OfferChangeAction(receiver), OfferChangeErrorAction(receiver))
        )

        // afterLoad runs once every subscription is set up, though none of them has necessarily
        // emitted yet.
        afterLoad()
    }
}
