/*
 * Binds cart products into item_alternative rows under view type 1111. createViewHolder inflates
 * the binding, wraps it with the action listener in an AlternativeProductViewHolder and registers
 * that holder on the binding. bindViewHolder later either rebinds that holder or only expands its
 * row.
 */
package app.alternatives

import delegates.BaseItemDelegate
import listitem.ListItem2
import viewholder.BaseProductViewHolder
import app.ui.binding2.PriceInfoBinding
import app.perf.log.inflateBinding
import be.dralera.my.R
import app.cart.gift.CartProduct
import ui.actions.ItemActionListener
import ui.databinding.bindHolder
import android.view.ViewGroup

class AlternativeProductDelegate(
    private val productActionContract: ItemActionListener
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(1111) {

    override fun bindViewHolder(
        listItem: ListItem2,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>
    ) {
        // Both casts throw if the item is not a CartProduct or the holder is not an
        // AlternativeProductViewHolder.
        val cartProduct = listItem as CartProduct
        val productViewHolder = holder as AlternativeProductViewHolder
        // A payload list holding 0 only expands the row; any other payload list, empty included,
        // makes the base delegate run the full rebind.
        if (payloads.contains(0)) {
            productViewHolder.binding.setExpanded(true)
        } else {
            super.bindViewHolder(cartProduct, holder, payloads)
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): BaseProductViewHolder<*> {
        val binding: PriceInfoBinding = parent.inflateBinding(R.layout.item_alternative)
        val viewHolder = AlternativeProductViewHolder(binding, productActionContract)
        binding.bindHolder(60, viewHolder)
        return viewHolder
    }
}
