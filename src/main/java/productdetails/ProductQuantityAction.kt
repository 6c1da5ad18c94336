package productdetails

import be.dralera.core.data.analytics.TrackedProduct
import io.reactivex.functions.Consumer
import savingsevents.ActivateAndAddToBasketEvent

/**
 * Tracks an online offer that was activated and whose product went into the basket, with the
 * page's category. Removals and in-store activations are not tracked here. referenceId and
 * quantity are the offer's reference and the product's cart quantity before the change.
 */
class ProductQuantityAction(
    private val viewModel: ProductDetailsViewModel,
    private val isOnlineProduct: Boolean,
    private val isAddingProduct: Boolean,
    private val manuallySelectedDelivery: Boolean,
    val referenceId: String?,
    val quantity: Int
) : Consumer<TrackedProduct> {
    override fun accept(product: TrackedProduct) {
        if (isOnlineProduct && isAddingProduct) {
            viewModel.withTrackedCategory { categoryTree, category ->
                viewModel.analyticsTracker.track(
                    ActivateAndAddToBasketEvent(product, manuallySelectedDelivery, categoryTree, category),
                    null
                )
            }
        }
    }
}
