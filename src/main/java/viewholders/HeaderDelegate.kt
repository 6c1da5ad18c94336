/*
 * Creates the product listing header row: the delegate inflates the header layout and hands the
 * binding, span count and the two view model listeners to a HeaderViewHolder.
 */
package viewholders

import android.view.ViewGroup
import app.ui.binding2.CenterIconButtonsBinding
import be.dralera.core.model.dto.shop.product.Header
import be.dralera.my.R
import app.perf.log.inflateBinding
import productlisting.ProductListingViewModel
import delegates.BaseItemDelegate
import app.feature.callback.PrimaryActionListener
import app.feature.callback.SecondaryActionListener

class HeaderDelegate(
    layoutTypeToggleContract: ProductListingViewModel,
    sortAndFiltersContract: ProductListingViewModel,
    private val spanCount: Int
) : BaseItemDelegate<Header, HeaderViewHolder>
    (VISUAL_ITEM_HEADER) {

    /**
     * Each view model is narrowed to one listener interface, so the holder sees only the primary
     * or the secondary action it needs.
     */
    private val layoutTypeToggleContract: PrimaryActionListener = layoutTypeToggleContract
    private val sortAndFiltersContract: SecondaryActionListener = sortAndFiltersContract

    override fun createViewHolder(
        parent: ViewGroup,
        originalItems: ArrayList<*>
    ): HeaderViewHolder {
        val binding: CenterIconButtonsBinding =
            parent.inflateBinding<CenterIconButtonsBinding>(R.layout.item_product_header)

        return HeaderViewHolder(
            binding,
            spanCount,
            layoutTypeToggleContract,
            sortAndFiltersContract
        )
    }

    companion object {
        /**
         * Passed to the base delegate as this delegate's view type.
         */
        const val VISUAL_ITEM_HEADER = 233

    }

}
