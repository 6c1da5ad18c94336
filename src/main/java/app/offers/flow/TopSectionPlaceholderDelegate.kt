/*
 * Supplies the loading placeholder for the top section of the related-products screen. The
 * delegate creates a holder around a shimmer layout for EmptyStateModel items, and each bind of
 * that holder starts the shimmer animation.
 */
package app.offers.flow

import android.view.ViewGroup
import be.dralera.feature.selvivik.R
import app.perf.log.inflateBinding
import offerbinding.RelatedProductsPlaceholderBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel
import listitem.ListItem2

class TopSectionPlaceholderDelegate(
    layoutRes: Int
) : BaseItemDelegate<EmptyStateModel, BaseProductViewHolder<EmptyStateModel>>(layoutRes) {

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): BaseProductViewHolder<EmptyStateModel> {
        // This fixed placeholder layout is inflated whatever resource was passed to the
        // constructor.
        val binding = parent.inflateBinding<RelatedProductsPlaceholderBinding>(
            R.layout.item_top_section_related_products_placeholder
        )
        return PlaceholderViewHolder(binding)
    }

    class PlaceholderViewHolder(
        private val binding: RelatedProductsPlaceholderBinding
    ) : BaseProductViewHolder<EmptyStateModel>(binding.root) {

        override fun bind(model: EmptyStateModel) {
            // The model's content is not read; every bind just starts the shimmer, so a recycled
            // placeholder row animates again.
            binding.placeholderLayout.startShimmerAnimation()
        }
    }
}
