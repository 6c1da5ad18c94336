/*
 * Dispatches row clicks from several screens through a single listener class. Each instance stores
 * an integer type, a target and a payload, and onClick casts both to the classes that type expects
 * before calling the matching callback. Most branches run inside traceClick, so the tracker sees
 * an enter and an exit around the callback. A target or payload of the wrong class fails with
 * ClassCastException only when the view is clicked, and an unknown type throws
 * IllegalArgumentException.
 */
package app.campaign.details

import android.view.View
import app.home.holders.SlotBannerViewHolder
import app.receipts2.DigitalReceipt
import app.home.lists.DigitalReceiptViewHolder
import app.leaflet.LeafletTile
import app.nutriscore.ui.ProfileStatusViewHolder
import app.offers.flash.ZenreTorViewHolder
import app.productdetails.BindingViewHolder
import app.productdetails.ProductImageAdapter
import app.settings.MenuItemViewHolder
import app.cart.gift.CartBanner
import app.campaign.model.CampaignDetail
import app.campaign.model.CampaignOffer
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoadingOrErrorItem
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoggedInItem
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import criteo.CriteoBannerContract
import ibiza.IbizaLoadingViewHolder
import ibiza.IbizaLoggedInViewHolder
import jalsaria.LeafletViewHolder
import nutriscore.NutriScoreWrongProfileStatus
import tracing.ApmHooks

/** Runs a click action between the tracker's enter and exit calls. */
private inline fun traceClick(view: View, action: () -> Unit) {
    ApmHooks.onClickEnter(view)
    // The finally block makes the exit call run even when the action throws, so each enter is
    // matched by an exit.
    try {
        action()
    } finally {
        ApmHooks.onClickExit()
    }
}

class PayloadClickHandler(
    val eventType: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (eventType) {
            0 -> traceClick(view) { (target as CampaignOfferViewHolder).campaignDetailsContract.onOfferClicked(payload as CampaignOffer) }
            1 -> traceClick(view) { (target as CampaignDetailViewHolder).campaignDetailsContract.onDetailClicked(payload as CampaignDetail) }
            2 -> traceClick(view) { (target as SlotBannerViewHolder).slotBannerContract.onToggled((payload as CartBanner).forceDeep) }
            // Type 3 calls the contract directly, so this click gets no tracker enter or exit
            // calls.
            3 -> (target as CriteoBannerContract).onImageClicked(payload as CriteoBannerImage)
            4 -> traceClick(view) { (target as DigitalReceiptViewHolder).onItemClickListener.invoke(payload as DigitalReceipt) }
            5 -> traceClick(view) { (target as ProfileStatusViewHolder).onUpdateProfileClicked.invoke(payload as NutriScoreWrongProfileStatus) }
            6 -> traceClick(view) { (target as IbizaLoadingViewHolder).contract.onHeroItemClicked((payload as IbizaViewLoadingOrErrorItem).rowId) }
            7 -> traceClick(view) { (target as IbizaLoggedInViewHolder).contract.onHeroItemClicked((payload as IbizaViewLoggedInItem).rowId) }
            8 -> traceClick(view) { (target as LeafletViewHolder).tallerioContract.onSelected((payload as LeafletTile).url) }
            // Here the roles swap: the target is the callback and the payload is the holder, whose
            // adapterPosition is read at click time rather than when the handler was built.
            9 -> traceClick(view) { (target as Function1<Int, Unit>).invoke((payload as MenuItemViewHolder).adapterPosition) }
            10 -> traceClick(view) { (target as ZenreTorViewHolder).contract.onZenreTorClicked(payload as ZenreTor) }
            // The image position is likewise read from the holder when clicked, so it follows any
            // later moves of the item in the adapter.
            11 -> traceClick(view) { (target as ProductImageAdapter).onItemClick.invoke((payload as BindingViewHolder).bindingAdapterPosition) }
            // 12 and above were the Adyen drop-in's header and payment-method row clicks, merged
            // in here when the library was shrunk with the app. The drop-in library now binds its
            // own row clicks, so no code builds this handler with those types any more.
            else -> throw IllegalArgumentException("Unknown click type $eventType")
        }
    }
}
