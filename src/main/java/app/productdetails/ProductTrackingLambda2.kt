/*
 * Sends analytics events for a product action once its category tree and category are known. The
 * two flags choose the events: a bundle in the add-to-cart path gets a single stepper event, other
 * add-to-cart actions get a completion event and, at index 0, an add event first, and the other
 * path gets two activation events. Every event goes through the view model's analytics tracker
 * with null as the second argument.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import savingsevents.ActivateAddToBasketPointsEvent
import savingsevents.ActivateAndAddToBasketEvent
import savingsevents.ActivateOnlineStepperEvent
import savingsevents.AddProductCompleteEvent
import savingsevents.AddProductEvent
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct

class ProductTrackingLambda2(
    val isAddToCart: Boolean,
    val isBundle: Boolean,
    val viewModel: ProductDetailsViewModel,
    val productCode: String,
    val product: TrackedProduct,
    val index: Int,
) : Function2<TrackedCategoryTree, TrackedCategory, Unit> {
    /**
     * Example: with isAddToCart true, isBundle false and index 2, only AddProductCompleteEvent is
     * tracked; with index 0, AddProductEvent is tracked first.
     */
    override fun invoke(tree: TrackedCategoryTree, category: TrackedCategory) {
        if (isAddToCart) {
            if (isBundle) {
                val analyticsTracker = viewModel.analyticsTracker
                val shouldToggleNumberStepper = false
                analyticsTracker.track(
                    ActivateOnlineStepperEvent(
                        productCode,
                        product,
                        shouldToggleNumberStepper,
                        tree,
                        category
                    ),
                    null
                )
            } else {
                // Only index 0 sends the add event, while the completion event below is sent for
                // every index.
                if (index == 0) {
                    viewModel.analyticsTracker.track(
                        AddProductEvent(
                            productCode,
                            product,
                            false,
                            tree,
                            category
                        ),
                        null
                    )
                }
                viewModel.analyticsTracker.track(
                    AddProductCompleteEvent(
                        productCode,
                        product,
                        false,
                        tree,
                        category
                    ),
                    null
                )
            }
        } else {
            // In the path that is not add-to-cart, the activate-and-add event carries no product
            // code, while the points event does.
            viewModel.analyticsTracker.track(
                ActivateAndAddToBasketEvent(
                    product,
                    false,
                    tree,
                    category
                ),
                null
            )
            viewModel.analyticsTracker.track(
                ActivateAddToBasketPointsEvent(
                    productCode,
                    product,
                    false,
                    tree,
                    category
                ),
                null
            )
        }
    }
}
