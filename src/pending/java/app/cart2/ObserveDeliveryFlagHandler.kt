/*
 * For each delivery-address flag, loads the lists through the view model's list interactor on the
 * io scheduler. On the main thread it passes them to GetCommonCriteoDataUseCase with the product
 * and the flag. Each subscription is added to view.disposables.
 */
package app.cart2

import app.cart.gift.CartProduct
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ObserveDeliveryFlagHandler(val view: ProductListViewModel, val productWrapper: CartProduct) : (Boolean) -> Unit {

    override fun invoke(isDeliveryAddressSet: Boolean) {
        view.disposables.add(view.listInteractor
                .getLists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(GetCommonCriteoDataUseCase(view, productWrapper, isDeliveryAddressSet))))
    }
}
