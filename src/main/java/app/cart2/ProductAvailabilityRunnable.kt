/*
 * Defines an Rx Action that asks for extra product data once a product's quantity has dropped to
 * zero and the product is available by case. It registers the product code through the view
 * model's interactor on the io scheduler and observes the result on the main thread. The
 * subscription is kept in view.disposables.
 */
package app.cart2

import app.cart.gift.CartProduct2
import app.cart.ui.EmptyAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ProductAvailabilityRunnable(val quantity: Int, val productWrapper: CartProduct2, val view: ProductListViewModel) : Action {

    override fun run() {
        // Any non-zero quantity, for example 3, does nothing.
        if (quantity == 0) {
            val (product) = productWrapper
            val isAvailableByCase = product.isAvailableByCase
            if (isAvailableByCase) {
                val productCode = product.code
                // Success needs no handling, through EmptyAction. Errors go to
                // ViewModelErrorHandler.
                view.disposables.add(view.productsInteractor.addProductIdToListForGettingDataUseCase.execute(productCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(EmptyAction, Consumer(ViewModelErrorHandler(view))))
            }
        }
    }
}
