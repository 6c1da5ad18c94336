/*
 * Ties one list row type to a holder built on the single quick-filter chip layout of the meal
 * recipes list.
 */
package rowitem

import android.view.ViewGroup
import app.perf.log.inflateBinding
import app.zalvero.detail.ItemFilterChipBinding
import be.dralera.synomex.recipes.R
import delegates.BaseItemDelegate
import listitem.ListItem2
import offer.ui.OfferActionView
import recipes.ui.items.FilterChipViewHolder
import viewholder.BaseProductViewHolder

/** The quick filter chips (row type 7); a tap is passed to the contract. */
class RowItemDelegate(
    private val contract: OfferActionView,
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(7) {

    /**
     * Each call inflates a new chip binding against parent and gives the holder the same contract,
     * so every chip reports to one listener.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        FilterChipViewHolder(parent.inflateBinding<ItemFilterChipBinding>(R.layout.item_meal_recipes_single_quick_filter), contract)
}
