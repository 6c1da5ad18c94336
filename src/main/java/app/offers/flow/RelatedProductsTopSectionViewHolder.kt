/*
 * Binds the top-section model of an offer to its row and forwards taps on the row's activate
 * button to the contract given at construction.
 */
package app.offers.flow

import be.dralera.data.personal.offers.data.model.dto.RelatedProductsTopSection
import app.binding.combine.setDebouncedClickListener
import selvivik.databinding.RelatedProductsBindingBase
import viewholder.BaseProductViewHolder
import ui.databinding.bindHolder
import ui.databinding.bindModel

class RelatedProductsTopSectionViewHolder(
    private val binding: RelatedProductsBindingBase,
    private val contract: RelatedProductsContract
) : BaseProductViewHolder<RelatedProductsTopSection>(binding.root) {

    init {
        binding.bindHolder(60, this)
    }

    override fun bind(model: RelatedProductsTopSection) {
        binding.bindModel(model)

        // The listener is set again on every bind, so a recycled row keeps calling this holder's
        // contract; rapid repeated taps are debounced.
        binding.activateButton.setDebouncedClickListener {
            contract.onActivateClick()
        }
    }
}
