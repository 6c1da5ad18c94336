/*
 * Pairs each tracked product with the fixed preferred flag in a ProductInfo.
 */
package drarivio.ui

import be.dralera.core.data.analytics.TrackedProduct

class TrackedProductMapper(val preferred: Boolean) : (TrackedProduct) -> OffersOverviewViewModel.ProductInfo {
    override fun invoke(item: TrackedProduct): OffersOverviewViewModel.ProductInfo {
        return OffersOverviewViewModel.ProductInfo(item, preferred);
    }
}
