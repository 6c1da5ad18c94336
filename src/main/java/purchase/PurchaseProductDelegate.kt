package purchase

import app.cart.gift.ProductItem
import be.dralera.my.R
import listitem.ListItem2
import viewholder.BaseProductViewHolder

/**
 * The cart product row (CartProduct, type 1111). A click on the row reports the product and its
 * position to actionHandler; the quantity controls go to the host through the layout. flags is not
 * read.
 */
class PurchaseProductDelegate(
    itemActionListener: PurchaseHost,
    private val actionHandler: PurchaseActionHandler,
    productHost: PurchaseHost,
    flags: Int
) : HostRowDelegate(CART_PRODUCT, R.layout.item_my_cart_product, productHost, PRODUCT_VARIABLE) {

    override fun bindViewHolder(item: ListItem2, holder: BaseProductViewHolder<*>) {
        holder.itemView.setOnClickListener {
            (item as? ProductItem)?.let { actionHandler(it, holder.bindingAdapterPosition) }
        }
    }

    companion object {
        const val CART_PRODUCT = 1111
        // The row's binding (ProductSummaryBinding) takes the CartProduct as its `viewModel` variable.
        const val PRODUCT_VARIABLE = 170
    }
}
