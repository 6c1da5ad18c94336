/*
 * Binds an ImageComponent and gives the layout an ImageSize that fills the screen width while
 * keeping the image's aspect ratio. When the component's dimensions are unusable, it gives a
 * default size instead.
 */
package app.home.adapter

import be.dralera.core.model.dto.ImageSize
import be.dralera.core.model.dto.home.components.ImageComponent
import app.ui.binding2.ItemHomeImageBannerBinding
import ui.databinding.bindViewModel
import app.data2.ImageSizeProvider
import app.home.rows.ItemCallbacks
import viewholder.BaseProductViewHolder

class ImageBannerViewHolder(
    private val cmsImageSizeHelper: ImageSizeProvider,
    private val binding: ItemHomeImageBannerBinding,
    internal val itemContract: ItemCallbacks
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        val imageComponent = model as ImageComponent
        binding.bindViewModel(114, imageComponent)
        // Both dimensions must be positive; this also keeps a zero width out of the division
        // below.
        if (imageComponent.imageHeight > 0 && imageComponent.imageWidth > 0) {
            val screenWidth = cmsImageSizeHelper.systemServiceRepository.getScreenWidth()
            // Height is scaled by the image's height-to-width ratio, multiplying before dividing:
            // a screen width of 1080 with an image 600 wide and 400 high gives 1080 * 400 / 600 =
            // 720.
            binding.bindViewModel(
                65,
                ImageSize(
                    screenWidth,
                    screenWidth * imageComponent.imageHeight / imageComponent.imageWidth
                )
            )
        } else {
            // Falls back to the helper's imageSize when the component has no usable dimensions.
            binding.bindViewModel(65, cmsImageSizeHelper.imageSize)
        }
        binding.executePendingBindings()
    }
}
