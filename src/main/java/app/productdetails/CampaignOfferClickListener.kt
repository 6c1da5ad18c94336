/*
 * On click, passes the header's campaign offer, if it has one, to the holder's campaign product
 * minus-click handler; with no offer the click does nothing.
 */
package app.productdetails

import android.view.View
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader

class CampaignOfferClickListener(
        private val header: ProductDetailsHeader,
        private val viewHolder: PackageStepperViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        header.campaignOffer?.let(viewHolder.campaignProduct::onMinusClick)
    }
}
