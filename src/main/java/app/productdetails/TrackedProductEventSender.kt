/*
 * Sends one analytics event for a tracked product once its category tree and category are known.
 * The event type is chosen from two flags fixed at construction.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct
import savingsevents.ActivatePickupInStoreStepperEvent
import savingsevents.DeactivatePickupInStoreStepperEvent
import savingsevents.ActivatePickupInStoreEvent

internal class TrackedProductEventSender(
    private val isDigitalStickersProduct: Boolean,
    private val isOpenedFromCart: Boolean,
    private val viewModel: ProductDetailsViewModel,
    private val productCode: String,
    private val product: TrackedProduct,
) : (TrackedCategoryTree, TrackedCategory) -> Unit {

    override fun invoke(categoryTree: TrackedCategoryTree, category: TrackedCategory) {
        // Digital stickers products send a stepper event: ActivatePickupInStoreStepperEvent when
        // opened from the cart, DeactivatePickupInStoreStepperEvent otherwise. Any other product
        // sends ActivatePickupInStoreEvent whatever isOpenedFromCart says. For example, true and
        // false gives the deactivate stepper event.
        if (isDigitalStickersProduct) {
            if (isOpenedFromCart) {
                // Every branch passes false as the event's third argument and null as the
                // tracker's second argument.
                viewModel.analyticsTracker.track(
                    ActivatePickupInStoreStepperEvent(
                        productCode, product, false, categoryTree, category
                    ),
                    null
                )
            } else {
                viewModel.analyticsTracker.track(
                    DeactivatePickupInStoreStepperEvent(
                        productCode, product, false, categoryTree, category
                    ),
                    null
                )
            }
        } else {
            viewModel.analyticsTracker.track(
                ActivatePickupInStoreEvent(
                    productCode, product, false, categoryTree, category
                ),
                null
            )
        }
    }
}
