/*
 * Binds a hero image together with its carousel and sets the image size. The width is the full
 * screen width and the height is scaled from the model's dimensions, or a default size is used
 * when those dimensions are missing.
 */
package homebanners

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogActivity
import app.data2.ImageSizeProvider
import app.home.rows.ItemCallbacks
import app.ui.binding2.HeroImageBinding
import be.dralera.core.model.dto.ImageSize
import be.dralera.core.model.dto.home.IbizaHeroImage
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class IbizaHeroImageViewHolder(
    private val cmsImageSizeHelper: ImageSizeProvider,
    val binding: HeroImageBinding,
    internal val itemContract: ItemCallbacks,
    private val ibizaHeroAdapter: CatalogActivity,
) : BaseProductViewHolder<IbizaHeroImage>(binding.root) {

    init {
        with(binding.recyclerView) {
            adapter = ibizaHeroAdapter
            itemAnimator = NoMoveItemAnimator()
        }
    }

    override fun bind(model: IbizaHeroImage) {
        ibizaHeroAdapter.updateList(model.carousel)

        binding.bindViewModel(114, model)
        // Both dimensions must be positive, which also keeps the division below from dividing by
        // zero.
        if (model.imageHeight > 0 && model.imageWidth > 0) {
            val height = model.imageHeight
            val width = model.imageWidth

            // Full screen width, height scaled to keep the image's aspect ratio
            val screenWidth = cmsImageSizeHelper.systemServiceRepository.getScreenWidth()
            // Multiplying before dividing keeps integer precision. For example, an image 600 high
            // and 1200 wide on a 1080 screen gives 600*1080/1200 = 540.
            val imageHeight = height * screenWidth / width

            val imageSize = ImageSize(screenWidth, imageHeight)
            binding.bindViewModel(65, imageSize)
        } else {
            // Zero or negative dimensions fall back to the helper's fixed size.
            binding.bindViewModel(65, cmsImageSizeHelper.imageSize)
        }

        binding.executePendingBindings()
    }

    class NoMoveItemAnimator : DefaultItemAnimator() {
        override fun animateMove(
            holder: RecyclerView.ViewHolder,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int,
        ): Boolean = false
    }
}
