/*
 * Shows one banner image and reports taps on it to the contract.
 */
package criteo

import viewholder.BaseProductViewHolder
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import criteo.databinding.CriteoBannerBinding

class CriteoBannerViewHolder(
    private val binding: CriteoBannerBinding,
    internal val contract: CriteoBannerContract
) : BaseProductViewHolder<CriteoBannerImage>(binding.root) {

    override fun bind(model: CriteoBannerImage) {
        binding.model = model
        // The listener is replaced on each bind, so a recycled row reports its current model.
        binding.banner.setOnClickListener {
            contract.onImageClicked(model)
        }
        // Applies the new model at once rather than on the next frame.
        binding.executePendingBindings()
    }

    companion object {
        const val TYPE_BANNER = 0
    }
}
