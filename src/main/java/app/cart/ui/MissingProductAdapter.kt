/*
 * Supplies view holders for unavailable-product list rows. Each holder is built on the
 * item_cart_missing_product layout and receives the item handler, quantity callback, row factory
 * and three display flags given to this adapter, which default to editable, discount shown and not
 * compact.
 */
package app.cart.ui

import app.perf.log.inflateBinding
import android.view.ViewGroup
import app.cart.gift.ProductItem
import app.ui.binding3.ContentBinding
import be.dralera.feature.cart.R
import cart.rows.UnavailableProduct
import payment.events.PaymentEventListener
import ui.actions.ItemActionListener
import ui.databinding.bindHolder
import delegates.BaseItemDelegate
import listitem.ListItem2

class MissingProductAdapter(val productHandler: ItemActionListener, val onQuantityChange: Function2<ProductItem, Int, Unit>, val rowFactory: PaymentEventListener, val isEditable: Boolean = true, val showDiscount: Boolean = true, val isCompact: Boolean = false) : BaseItemDelegate<UnavailableProduct, PotentialPromotionViewHolder>(397) {
    /**
     * The inflated binding must be a ContentBinding, or the cast throws. The holder gets every
     * constructor value unchanged and is attached to the binding through bindHolder before it is
     * returned.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): PotentialPromotionViewHolder = (parent.inflateBinding(R.layout.item_cart_missing_product) as ContentBinding).let { binding -> PotentialPromotionViewHolder(binding, productHandler, onQuantityChange, rowFactory, isEditable, showDiscount, isCompact).also { binding.bindHolder(60, it) } }
}
