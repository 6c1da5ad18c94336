/*
 * Delegate for loading placeholder rows, with the view type supplied by the caller so one class
 * can serve several list positions. Its holder ignores the content of the EmptyStateModel and, on
 * each bind, starts the shimmer animation on the placeholder view so the row shows progress until
 * real items replace it.
 */
package app.drarivio.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.coupon.binding.OfferPlaceholderBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel

class PlaceholderAdapterDelegate(
        viewType: Int
) : BaseItemDelegate<EmptyStateModel, BaseProductViewHolder<EmptyStateModel>>(viewType) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<EmptyStateModel> {
        val binding: OfferPlaceholderBinding =
                OfferPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding)
    }

    class PlaceholderViewHolder(
            private val binding: OfferPlaceholderBinding
    ) : BaseProductViewHolder<EmptyStateModel>(binding.root) {
        override fun bind(model: EmptyStateModel) {
            // The model is not read; each bind, including a rebind of a recycled holder, starts
            // the shimmer again.
            binding.placeholderView.startShimmerAnimation()
        }
    }
}
