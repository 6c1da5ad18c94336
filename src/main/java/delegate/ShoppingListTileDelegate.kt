package delegate

import android.view.ViewGroup
import app.databinding.items.ShoppingListTileBinding
import app.perf.log.inflateBinding
import be.dralera.feature.synomex.shopping.R
import contract.ShoppingListTileListener
import delegates.BaseItemDelegate
import listitem.ListItem2
import viewholder.BaseProductViewHolder

/**
 * The list navigation tile under a shopping list (row type 6; the list details' tile is 1001);
 * its clicks go to the contract.
 */
class ShoppingListTileDelegate(
    private val contract: ShoppingListTileListener,
    rowType: Int = 6,
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(rowType) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        ShoppingListTileViewHolder(parent.inflateBinding<ShoppingListTileBinding>(R.layout.view_shopping_list_products_tile), contract)
}
