/*
 * Binds an OfferDataDto into a VoucherDetailsBinding row and reports taps on the whole row, with
 * that model, to the OffersSectionContract.
 */
package app.offers

import app.binding.combine.setDebouncedClickListener
import app.charity2.OfferDataDto
import app.listeners2.OffersSectionContract
import ui.binding.VoucherDetailsBinding
import viewholder.BaseProductViewHolder
import ui.databinding.bindHolder
import ui.databinding.bindModel

class OffersSectionViewHolder(
    private val binding: VoucherDetailsBinding,
    val offersSectionContract: OffersSectionContract
) : BaseProductViewHolder<OfferDataDto>(binding.root) {
    init {
        // The binding gets this holder once, at construction, so bind only has to supply the
        // model.
        binding.bindHolder(60, this)
    }

    override fun bind(model: OfferDataDto) {
        binding.bindModel(model)
        // Forces the bound values onto the views now instead of on the next frame, so a recycled
        // row does not briefly show old data.
        binding.executePendingBindings()
        // The listener is set again on every bind, so a tap reports the model shown now, not one
        // from an earlier position.
        binding.root.setDebouncedClickListener {
            offersSectionContract.onCartLoaded(model)
        }
    }
}
