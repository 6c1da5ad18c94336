/*
 * View holder for a loyalty card tile: bind shows the progress bar, binds the model into the tile
 * binding and flushes the binding immediately.
 */
package app.loyalty8

import android.view.View
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.loyalty14.LoyaltyCardBoostItem
import app.ui.binding2.AbstractProductTileBinding
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class LoyaltyCardViewHolder(val binding: AbstractProductTileBinding) : BaseProductViewHolder<LoyaltyCardBoostItem>(binding.root) {

    override fun bind(model: LoyaltyCardBoostItem) {
        with(binding) {
            // The bar stays visible until something sets it to GONE, as HideCarouselViewAction
            // does.
            progressBar.visibility = View.VISIBLE
            bindViewModel(114, model)
            executePendingBindings()
        }
    }

    /**
     * Shows the model's infoMessage as a tooltip anchored on the tile's favorite icon.
     */
    fun loadCardImage(model: LoyaltyCardBoostItem) {
        with(binding){
            TooltipHelper.showTooltip(
                PopupBuilder(favoriteIcon, model.infoMessage, 17)
            )
        }
    }
}
