package productdetails

import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import savingsevents.ErrorDialogEvent

/**
 * Reports the error message the page shows for an offer action as the savings error-dialog
 * event. The page's category is not part of that event.
 */
class OnHighlightLambda(
    private val viewModel: ProductDetailsViewModel,
    private val message: String
) : (TrackedCategoryTree?, TrackedCategory?) -> Unit {
    override fun invoke(categoryTree: TrackedCategoryTree?, category: TrackedCategory?) {
        viewModel.analyticsTracker.track(ErrorDialogEvent(null, message), null)
    }
}
