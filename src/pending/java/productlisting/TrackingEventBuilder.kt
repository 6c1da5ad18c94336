/*
 * Once a currency arrives, sends one analytics event for the single product at the given position.
 * Nothing is sent when the listing is a category listing.
 */
package productlisting

import analytics.ProductListingTrackingEvent
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.model.reference.Currency
import listutils.singletonListOf
import productitems.CartProduct
import utils.isTrue

internal class TrackingEventBuilder(
    private val viewModel: ProductListingViewModel,
    private val item: CartProduct,
    private val pos: Int
) : Function1<Currency, Unit> {

    override fun invoke(currency: Currency) {
        viewModel.run {
            if (!isCategoryListing) {
                val trackProduct = trackProduct(pos, currency, item)
                // The event type is "search" in search mode, otherwise "product-listing". The
                // filter count and initial query are included only when categoryCode is empty, and
                // the category tree only when trackedCategories is non-null.
                analyticsTracker.track(
                    ProductListingTrackingEvent(
                        if (isSearchMode) "search" else "product-listing",
                        singletonListOf(trackProduct), criteoBannerLiveData.value?.isEmpty().isTrue,
                        if (categoryCode.isEmpty()) categoryFilter?.count else null,
                        if (categoryCode.isEmpty()) initialQuery else null,
                        categoryTreeCodes = trackedCategories?.let { TrackedCategoryTree(categoryCode, it) }
                    ),
                    null
                )
            }
        }
    }
}
