/*
 * Turns each call with a category tree and a category into an ActivateStickersEvent, labelled with
 * the tracking name fixed at construction.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import savingsevents.ActivateStickersEvent

class CategoryTreeTracker(
    private val viewModel: ProductDetailsViewModel,
    private val trackingName: String
) : Function2<TrackedCategoryTree, TrackedCategory, Unit> {

    override fun invoke(p1: TrackedCategoryTree, p2: TrackedCategory) {
        // The event always carries false, and the tracker always gets null as its second argument.
        viewModel.analyticsTracker.track(
            ActivateStickersEvent(
                trackingName,
                false, p1, p2
        ), null)
    }
}
