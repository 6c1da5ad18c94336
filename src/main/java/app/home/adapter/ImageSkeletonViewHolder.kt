/*
 * Shows a shimmering placeholder block whose size comes from ImageSizeProvider.imageSize. The
 * animation starts on every bind.
 */
package app.home.adapter

import app.data2.ImageSizeProvider
import viewholder.BaseProductViewHolder
import app.ui.binding2.ImageSkeletonBinding
import be.dralera.core.model.dto.home.ImageSkeleton
import ui.databinding.bindViewModel

class ImageSkeletonViewHolder(val cmsImageSizeHelper: ImageSizeProvider, val binding: ImageSkeletonBinding) :
    BaseProductViewHolder<ImageSkeleton>(binding.root) {

    override fun bind(model: ImageSkeleton) {
        val imageSize = cmsImageSizeHelper.imageSize
        binding.bindViewModel(114, model)
        // The params are edited and then assigned back because setting layoutParams requests a new
        // layout pass, which changing the fields alone does not do.
        binding.skeletonPlaceholder.layoutParams.apply {
            width = imageSize.width
            height = imageSize.height
        }.let { binding.skeletonPlaceholder.layoutParams = it }
        // No executePendingBindings call is made here, so the model's bindings apply on the next
        // frame.
        binding.shimmerLayout.startShimmerAnimation()
    }
}
