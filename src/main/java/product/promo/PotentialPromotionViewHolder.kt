/*
 * View holder for a potential-promotion row. bind copies the item and settings into the binding,
 * attaches two click handlers and flushes the bindings. The two observable flags are handed to the
 * binding as objects, and PotentialPromotionAdapter.bindViewHolder later sets values on those same
 * objects.
 */
package product.promo

import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import androidx.databinding.ObservableField
import app.cart.gift.PotentialPromotionInfo
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.binding.combine.setDebouncedClickListener
import app.localization.SydalioViews
import be.dralera.products.R
import be.dralera.products.databinding.ItemPotentialPromotionBinding
import viewholder.BaseProductViewHolder
import ui.actions.ItemActionListener

class PotentialPromotionViewHolder(
    internal val binding: ItemPotentialPromotionBinding,
    private val viewType: Int,
    private val productActionContract: ItemActionListener,
    private val showBooster: Boolean
) : BaseProductViewHolder<PotentialPromotionInfo>(binding.root) {
    /**
     * Decides whether the booster message shows; the adapter sets it on every bind.
     */
    val promoBoosterVisible = ObservableField<Boolean>()
    /**
     * Decides whether the promo message shows; it is set per view type by the adapter.
     */
    val promoMessageVisible = ObservableField<Boolean>()

    override fun bind(item: PotentialPromotionInfo) {
        with(binding) {
            productDetails = item
            // The view type goes into the binding's quantity variable and showBooster into
            // promoEnabled. The layout reads them under those names.
            quantity = viewType
            promoEnabled = showBooster
            availability = promoBoosterVisible
            visibilityState = promoMessageVisible
            // Listeners are set again on each bind, so a recycled holder's handler always captures
            // the current item. Tapping the message passes the whole item to onFilterChanged.
            textPromoMessage.setDebouncedClickListener {
                productActionContract.onFilterChanged(item)
            }
            productPromoBoosterMessageText.setDebouncedClickListener {
                val context = it.context
                // Tooltip text is read through SydalioViews with the tapped view's context. The
                // width comes from a dimension resource, while the height and horizontal paddings
                // are passed as the raw values -2 and -1.
                TooltipHelper.showTooltip(
                    PopupBuilder(
                        rootView = it,
                        text = SydalioViews.getString(
                            R.string.product_promo_booster_tooltip_message,
                            context
                        ),
                        gravity = Gravity.CENTER,
                        size = Point(
                            context.resources.getDimensionPixelOffset(R.dimen.product_listing_list_item_tooltip_size),
                            -2
                        ),
                        paddings = Rect(
                            -1,
                            context.resources.getDimensionPixelOffset(R.dimen.small),
                            -1,
                            context.resources.getDimensionPixelOffset(R.dimen.small)
                        )
                    )
                )
            }
            // Applies the item, settings and flags to the views immediately.
            executePendingBindings()
        }
    }
}
