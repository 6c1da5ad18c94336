/*
 * Creates skeleton carousel rows by inflating item_skeleton_component_carousel and wrapping it in
 * a SkeletonCarouselViewHolder. The holder receives this delegate's shared view pool and
 * ProductContract.
 */
package app.home.adapter

import app.perf.log.inflateBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel
import app.home.rows.ProductContract
import app.ui.binding2.ShimmerListBinding
import be.dralera.my.R

class SkeletonCarouselAdapterDelegate(
    val itemContract: ProductContract,
    val recycledViewPool: RecyclerView.RecycledViewPool?
) : BaseItemDelegate<EmptyStateModel, SkeletonCarouselViewHolder>(3511) {

    override fun createViewHolder(
        viewGroup: ViewGroup,
        items: ArrayList<*>
    ): BaseProductViewHolder<out Any> {
        // Unlike the other delegates, this one binds no holder into the layout. The cast throws if
        // the layout stops producing a ShimmerListBinding.
        return viewGroup.inflateBinding<ShimmerListBinding>(R.layout.item_skeleton_component_carousel
        ).let { binder ->
            SkeletonCarouselViewHolder(binder as ShimmerListBinding, recycledViewPool, itemContract)
        }
    }
}
