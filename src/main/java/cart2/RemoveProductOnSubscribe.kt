package cart2

import app.cart.gift.ProductItem
import be.dralera.data.cart.entity.cart.CartSnackbarData
import be.dralera.domain.products.R
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import tracking2.TrackingUtils

/**
 * Removes [item] from the cart.
 */
class RemoveProductOnSubscribe(private val presenter: CartProductViewModel, private val item: ProductItem) : CompletableOnSubscribe {
    /**
     * The emitter is completed once the snackbar data has been posted; this source emits no error of its own.
     */
    override fun subscribe(e: CompletableEmitter) {
        presenter.loadAvailability(item)
        TrackingUtils.trackAction(presenter.analyticsTracker, "[PERF] UI post-render: Change qty", "[PERF] Overall: Change qty", "leave_action", ChangeQtyTraceCallback)
        // The snackbar offers two actions for this item: clear selection and add to list.
        val cartSnackbarData = CartSnackbarData(R.string.cart_snackbar_product_removed, false, ClearSelectionAction(presenter, item), AddToListRetryAction(presenter, item))


        // Posted rather than set directly.
        presenter.snackbarEvents.postValue(cartSnackbarData)
        e.onComplete()
    }
}
