/*
 * Binds the product listing header row, exposing its two action listeners to the layout through
 * data binding and showing the first button only when sort and filter is enabled.
 */
package viewholders

import app.binding.combine.setVisibleOrGone
import app.ui.binding2.CenterIconButtonsBinding
import be.dralera.core.model.dto.shop.product.Header
import app.feature.callback.PrimaryActionListener
import app.feature.callback.SecondaryActionListener
import viewholder.BaseProductViewHolder

class HeaderViewHolder(
    private val binding: CenterIconButtonsBinding,
    index: Int,
    @JvmField val layoutTypeToggleContract: PrimaryActionListener,
    @JvmField val sortAndFiltersContract: SecondaryActionListener
) :
    BaseProductViewHolder<Header>(binding.root) {

    init {
        binding.run {
            // 60 is the layout's data-binding variable id for this holder
            setVariable(60, this@HeaderViewHolder)
            // The index parameter receives the delegate's span count.
            setIndex(index)
        }
    }

    override fun bind(model: Header) {
        binding.run {
            // Applies pending binding changes now, before visibility is set.
            executePendingBindings()

            firstButton.setVisibleOrGone(model.showSortAndFilter)
        }
    }
}
