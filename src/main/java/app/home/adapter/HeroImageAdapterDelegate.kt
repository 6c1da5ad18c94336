/*
 * Creates hero-image rows for the home list. It inflates item_hero, wraps the binding in a
 * HeroImageViewHolder that shares this delegate's ImageSizeProvider and presenter, and hands both
 * the holder and the PlaceholderProvider to the layout before returning it. Per-item data is set
 * later in the holder's bind.
 */
package app.home.adapter

import app.perf.log.inflateBinding
import android.view.ViewGroup
import app.data2.ImageSizeProvider
import app.data2.PlaceholderProvider
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import app.ui.binding2.ItemHeroBinding
import be.dralera.core.model.dto.home.HeroImage
import be.dralera.my.R
import home3.HomePresenter
import ui.databinding.bindHolder

class HeroImageAdapterDelegate(
    private val imageSizeHelper: ImageSizeProvider,
    private val clickListener: PlaceholderProvider,
    imageComponentContract: HomePresenter
) : BaseItemDelegate<HeroImage, HeroImageViewHolder>(3501) {

    /**
     * The same presenter instance is passed to every holder this delegate creates.
     */
    private val imageContract = imageComponentContract

    override fun createViewHolder(
        viewGroup: ViewGroup,
        items: ArrayList<*>
    ): BaseProductViewHolder<out Any> {
        // The cast throws if this layout stops producing an ItemHeroBinding.
        val binding = viewGroup.inflateBinding(R.layout.item_hero) as ItemHeroBinding
        return HeroImageViewHolder(imageSizeHelper, binding, imageContract).apply {
            // These variables are set once when the holder is created, not on each bind, so they
            // must not depend on the item being shown.
            binding.bindHolder(60, this)
            binding.bindHolder(161, clickListener)
        }
    }
}
