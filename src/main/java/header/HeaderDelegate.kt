package header

import android.widget.TextView
import app.cart.gift.HeaderCategoryCart
import be.dralera.my.R
import purchase.HostRowDelegate
import purchase.PurchaseHost
import viewholder.BaseProductViewHolder

/**
 * The category header above a group of cart products: the category's name and how many products
 * of it the basket holds. The layout's binding sets no texts, so the row sets them here.
 */
class HeaderDelegate(host: PurchaseHost) :
    HostRowDelegate(HeaderCategoryCart.TYPE, R.layout.item_header_category_cart, host) {

    override fun bindViewHolder(item: listitem.ListItem2, holder: BaseProductViewHolder<*>) {
        val header = item as? HeaderCategoryCart ?: return
        holder.itemView.findViewById<TextView>(R.id.header_category_card_title)?.text = header.header
        holder.itemView.findViewById<TextView>(R.id.header_category_card_product_amount_title)?.text = header.quantity.toString()
    }
}
