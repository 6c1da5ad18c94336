/*
 * Binds a hero image and sizes it to the full screen width while keeping the image's aspect ratio.
 * If the model lacks usable dimensions, it falls back to the provider's default ImageSize.
 */
package app.home.adapter

import app.data2.ImageSizeProvider
import viewholder.BaseProductViewHolder
import app.home.rows.ItemCallbacks
import app.ui.binding2.ItemHeroBinding
import be.dralera.core.model.dto.ImageSize
import be.dralera.core.model.dto.home.HeroImage
import ui.databinding.bindViewModel

class HeroImageViewHolder(
    val cmsImageSizeHelper: ImageSizeProvider,
    val binding: ItemHeroBinding,
    val itemContract: ItemCallbacks,
) : BaseProductViewHolder<HeroImage>(binding.root) {

    override fun bind(model: HeroImage) {
        binding.bindViewModel(114, model)

        // Both dimensions must be positive: a zero width would divide by zero below, and a zero
        // height would produce an invisible image.
        if (model.imageHeight > 0 && model.imageWidth > 0) {
            val screenWidth = cmsImageSizeHelper.systemServiceRepository.getScreenWidth()
            binding.bindViewModel(
                65,
                ImageSize(width = screenWidth, height = model.imageHeight * screenWidth / model.imageWidth)
            )
        } else {
            binding.bindViewModel(65, cmsImageSizeHelper.imageSize)
        }
        binding.executePendingBindings()
    }
}
