/*
 * Supplies the adapter delegate for promoted category rows, building holders from the
 * item_shop_special_category layout and handing each one the callback given to the constructor.
 */
package ui.category

import android.view.ViewGroup
import app.perf.log.inflateBinding
import app.ui.binding2.ItemShopSpecialCategoryBinding
import be.dralera.my.R
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

/**
 * Promoted ("theme") categories, row type 2: a tap reports the row position to onCategoryClick.
 */
class SpecialCategoryDelegate(
    private val onCategoryClick: (Int) -> Unit,
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(2) {

    /**
     * The same onCategoryClick instance is passed to every holder this delegate creates, so all
     * special rows share one callback.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        CategoryItemViewHolder(onCategoryClick, parent.inflateBinding<ItemShopSpecialCategoryBinding>(R.layout.item_shop_special_category))
}
