/*
 * Binds a loyalty carousel component to its tile, decides whether the tile's expanded part shows,
 * sends clicks to the optional listener and trims the title to the lines that fit after layout.
 */
package app.loyalty8

import androidx.databinding.ObservableField
import app.binding.combine.setDebouncedClickListener
import app.home.rows.LoyaltyCarouselListener
import app.ui.binding2.LoyaltyCarouselBinding
import ui.databinding.bindModel
import androidx.core.view.OneShotPreDrawListener
import viewholder.BaseProductViewHolder
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyCarouselComponent

class LoyaltyCarouselViewHolder(
    val binding: LoyaltyCarouselBinding,
    val listener: LoyaltyCarouselListener?,
    private val hideGeneralInfo: Boolean
) : BaseProductViewHolder<LoyaltyCarouselComponent>(binding.root) {

    /**
     * Holders are reused, so bind sets this flag on every call.
     */
    private val isVisible = ObservableField<Boolean>()

    override fun bind(model: LoyaltyCarouselComponent) {
        with(binding) {
            bindModel(model = model)
            executePendingBindings()

            setExpandedState(isVisible)
            // Hidden only when hideGeneralInfo is true and the type is GENERAL_INFO; with
            // hideGeneralInfo false every type shows.
            isVisible.set(!hideGeneralInfo || model.type != LoyaltyCarouselComponent.ComponentType.GENERAL_INFO)
            root.setDebouncedClickListener(CarouselItemClickAction(this@LoyaltyCarouselViewHolder, model))
            // Runs once before the next draw, after titleView is measured, so the line count uses
            // its real height.
            OneShotPreDrawListener.add(titleView, MaxLinesFitter(titleView, titleView))
        }
    }
}
