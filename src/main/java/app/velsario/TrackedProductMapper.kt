/*
 * Wraps each TrackedProduct into a ProductInfoState, pairing it with the selected flag fixed at
 * construction.
 */
package app.velsario

import be.dralera.core.data.analytics.TrackedProduct

class TrackedProductMapper(
    val selected: Boolean
) : Function1<TrackedProduct, CampaignDetailsViewModel.ProductInfoState> {

    override fun invoke(p: TrackedProduct): CampaignDetailsViewModel.ProductInfoState {
        return CampaignDetailsViewModel.ProductInfoState(p, selected)
    }
}
