package app.drarivio.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.coupon.binding.OfferPlaceholderBinding
import ui.adapter.BaseItemDelegate
import viewholder.BaseProductViewHolder
import ui.model.EmptyStateModel

/**
 * The caller chooses the view type, so one class can be registered under several types.
 */
class PlaceholderAdapterDelegate(
        viewType: Int
) : BaseItemDelegate<EmptyStateModel, BaseProductViewHolder<EmptyStateModel>>(viewType) {

    override fun create(parent: ViewGroup, mainList: ArrayList<Any>): BaseProductViewHolder<EmptyStateModel> {
        val binding: OfferPlaceholderBinding =
                OfferPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding)
    }

    class PlaceholderViewHolder(
            private val binding: OfferPlaceholderBinding
    ) : BaseProductViewHolder<EmptyStateModel>(binding.root) {
        override fun bind(model: EmptyStateModel) {
            // The model is ignored, and the placeholder animation is started again on every bind.
            binding.placeholderView.start()
        }
    }
}
