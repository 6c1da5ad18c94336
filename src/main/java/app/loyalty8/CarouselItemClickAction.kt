/*
 * Click handler that reports the bound carousel component to the holder's listener; when that
 * listener is null the click does nothing.
 */
package app.loyalty8

import android.view.View
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyCarouselComponent

class CarouselItemClickAction(
    private val holder: LoyaltyCarouselViewHolder,
    private val component: LoyaltyCarouselComponent
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.onLoyaltyCardClick(model = component)
    }
}
