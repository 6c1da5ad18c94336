/*
 * Shows the hero carousel skeleton as a nested list driven by the supplied adapter. Each bind
 * pushes the carousel into that adapter, binds the model, flushes the bindings and starts the
 * shimmer.
 */
package homebanners

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogActivity
import app.home.rows.ItemCallbacks
import app.ui.binding2.IbizaBannerSkeletonBinding
import be.dralera.core.model.dto.home.IbizaHeroCarouselSkeleton
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class IbizaHeroCarouselViewHolder(
    val binding: IbizaBannerSkeletonBinding,
    itemContract: ItemCallbacks,
    private val ibizaHeroAdapter: CatalogActivity,
) : BaseProductViewHolder<IbizaHeroCarouselSkeleton>(binding.root) {

    init {
        with(binding.recyclerView) {
            adapter = ibizaHeroAdapter
            // Move animations are turned off for the nested list, while the other
            // DefaultItemAnimator animations stay.
            itemAnimator = NoMoveItemAnimator()
        }
    }

    override fun bind(model: IbizaHeroCarouselSkeleton) {
        ibizaHeroAdapter.updateList(model.carousel)

        binding.bindViewModel(114, model)
        binding.executePendingBindings()

        // The skeleton's shimmer runs while the carousel content loads.
        binding.shimmerLayout.startShimmerAnimation()
    }

    /**
     * Returning false from animateMove tells the animator that no move animation is pending for
     * the holder.
     */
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
