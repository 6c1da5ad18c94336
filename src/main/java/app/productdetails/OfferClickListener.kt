package app.productdetails

import android.view.View
import tracing.ApmHooks

/**
 * Offer buttons of the header: action 0 activates the bound offer, any other value deactivates
 * it. Nothing happens while no offer is bound.
 */
class OfferClickListener(
    private val owner: PackageStepperViewHolder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        ApmHooks.onClickEnter(view)
        try {
            val offer = owner.firstActionItem ?: return
            if (action == 0) {
                owner.onActivateOffer(offer)
            } else {
                // Deactivation is told whether the product is in the basket (quantity above zero).
                owner.onDeactivateOffer(offer, owner.currentQuantity > 0)
            }
        } finally {
            ApmHooks.onClickExit()
        }
    }
}
