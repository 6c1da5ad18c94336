package cart2

import app.cart.gift.ProductItem
import io.reactivex.rxjava3.functions.Action

/**
 * Reloads the availability of [product], then calls [onComplete] if given.
 */
class RemoveProductRunnable(private val presenter: CartProductViewModel, private val product: ProductItem, private val onComplete: (() -> Unit)?) : Action {
    /**
     * onComplete runs only after loadAvailability returns; a null onComplete is skipped.
     */
    override fun run() {
        presenter.loadAvailability(product)
        onComplete?.invoke()
    }
}
