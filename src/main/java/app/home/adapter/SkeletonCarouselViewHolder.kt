/*
 * Shows a horizontally scrolling shimmer carousel for an EmptyStateModel. Each bind restarts the
 * shimmer, builds a new ProductCarouselAdapter tied to this row's adapter position, attaches it to
 * the inner RecyclerView, and submits the model's items if there are any.
 */
package app.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel
import app.home.rows.ProductCarouselAdapter
import app.home.rows.ProductContract
import app.ui.binding2.ShimmerListBinding

class SkeletonCarouselViewHolder(
    val binding: ShimmerListBinding,
    val recycledViewPool: RecyclerView.RecycledViewPool?,
    val itemContract: ProductContract
) : BaseProductViewHolder<EmptyStateModel>(binding.root) {

    override fun bind(model: EmptyStateModel) {
        binding.shimmerLayout.apply {
            // Stopping before starting restarts the animation cleanly on a recycled holder.
            stopShimmerAnimation()
            startShimmerAnimation()
        }
        val position = adapterPosition
        // A fresh adapter is created on every bind, so no item state carries over from the
        // previous row.
        val carouselAdapter = ProductCarouselAdapter(itemContract, position, mapOf(), mapOf(), "", false, 2)
        binding.recycler.apply {
            // the holder's shared pool, not the RecyclerView's own
            this@SkeletonCarouselViewHolder.recycledViewPool?.let { setRecycledViewPool(it) }
            adapter = carouselAdapter
            // A new layout manager on each bind also resets the inner list to its first item.
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // A null items list leaves the new adapter empty, so only the shimmer is visible.
        model.items?.let { carouselAdapter.submitList(it) }
    }
}
