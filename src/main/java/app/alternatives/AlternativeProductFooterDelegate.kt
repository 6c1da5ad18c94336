/*
 * Handles rows the same way as AlternativeProductDelegate but under view type 1112. Rows are
 * inflated from the same item_alternative layout and bound to an AlternativeProductViewHolder. A
 * payload holding 0 only expands the row instead of rebinding it.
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

class AlternativeProductFooterDelegate(
    productActionContract: CartProductsViewModel
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(1112) {

    /**
     * The view model is kept only as an ItemActionListener, so the holders created here see just
     * that interface.
     */
    private val productActionContract: ItemActionListener = productActionContract

    override fun bindViewHolder(
        item: ListItem2,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>
    ) {
        // The casts throw for any item that is not a CartProduct or any holder not built by
        // createViewHolder.
        val cartProduct = item as CartProduct
        val productViewHolder = holder as AlternativeProductViewHolder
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
