package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import product.analytics.OfferActivationButtonAction

/**
 * Records a tap on an offer's activate button, with the page product's category tree and tracked
 * category (either may be null while no page is loaded).
 */
internal class CartFetchedCategoryAction(
    private val viewModel: ProductDetailsViewModel
) : (TrackedCategoryTree?, TrackedCategory?) -> Unit {
    override fun invoke(categoryTree: TrackedCategoryTree?, trackedCategory: TrackedCategory?) {
        viewModel.analyticsTracker.execute(
            OfferActivationButtonAction(
                categoryTree = categoryTree,
                trackedCategory = trackedCategory
            )
        )
    }
}
