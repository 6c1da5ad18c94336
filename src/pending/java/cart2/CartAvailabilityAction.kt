package cart2

import app.cart.gift.CartProduct2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * For [type] 0 and a [product] available by case, runs the dispatcher action for it
 * and keeps the subscription in the presenter's disposables.
 */
class CartAvailabilityAction(private val type: Int, private val product: CartProduct2, private val presenter: CartProductViewModel) : Action {
    override fun run() {

        // Any other type does nothing.
        if (type == 0) {
            // Only products available by case trigger a dispatch.
            if (product.productInfo.isAvailableByCase) {
                val productCode = product.productInfo.code

                // Dispatch runs on the io scheduler and its result is handled on the main thread.
                // Completion goes to an empty action and errors go to UnifiedErrorReporter. The
                // disposable is kept in the presenter's disposables.
                presenter.cartInteractor.actionDispatcher.dispatch(productCode).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action { }, Consumer { CartProductViewModel.UnifiedErrorReporter(presenter).invoke(it) })
                        .also { presenter.disposables.add(it) }
            }
        }
    }
}
