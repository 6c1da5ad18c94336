/*
 * Records an OfferActivationButtonAction analytics event when invoked; the two arguments go
 * straight into the event's categoryTree and trackedCategory fields.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import product.analytics.OfferActivationButtonAction

internal class TrackCategorySelectionHandler(
    private val viewModel: ProductDetailsViewModel
) : (TrackedCategoryTree, TrackedCategory) -> Unit {
    override fun invoke(productInfo: TrackedCategoryTree, allergenCategory: TrackedCategory) {
        // Only analyticsTracker is used; nothing else in the view model is read or changed.
        viewModel.analyticsTracker.execute(
            OfferActivationButtonAction(
                categoryTree = productInfo,
                trackedCategory = allergenCategory
            )
        )
    }

}
