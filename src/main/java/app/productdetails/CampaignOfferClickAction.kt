/*
 * On a click, shows the header's campaign offer through the view holder's campaignProduct; when
 * the header has no offer, the click does nothing.
 */
package app.productdetails

import android.view.View
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader

class CampaignOfferClickAction(
    private val  header: ProductDetailsHeader,
    private val  campaignMapper: PackageStepperViewHolder
) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        header.campaignOffer?.let { campaignMapper.campaignProduct.showCampaignOffer(it) }
    }
}
