/*
 * Holds the banner binding. The image size is computed once when the holder is created, and each
 * bind only sets the banner model and flushes the bindings.
 */
package homebanners

import app.ui.binding2.ZenreTorBannerBinding
import be.dralera.core.model.dto.home.components.ZenreTorBannerComponent
import be.dralera.feature.criteo.data.model.ZenreTorBannerImageSizeHelper
import viewholder.BaseProductViewHolder

class ZenreTorBannerViewHolder(
    zenreTorBannerImageSizeHelper: ZenreTorBannerImageSizeHelper,
    val binding: ZenreTorBannerBinding,
) : BaseProductViewHolder<ZenreTorBannerComponent>(binding.root) {

    init {
        binding.setImageSize(zenreTorBannerImageSizeHelper.calculateImageSize())
    }

    override fun bind(model: ZenreTorBannerComponent) {
        binding.setBanner(model)
        binding.executePendingBindings()
    }
}
