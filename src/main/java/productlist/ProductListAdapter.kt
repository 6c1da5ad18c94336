/*
 * Shows product rows through a single ProductItemDelegate and pushes cart and focus changes to
 * them as numeric payloads. RowDiffCallback serves as the diff helper and also keeps the previous
 * and current cart counts. updateCart and setPromotionExpanded refresh every row from the first
 * product to the end of the list. setFocusedProduct and updateProductSelection refresh one row
 * each. The payload numbers sent here must match the branches in the delegate's payload bind.
 */
package productlist

import ui.actions.ItemActionListener
import be.dralera.domain.products.R
import cart2.ProductCartView
import app.catalog.CatalogActivity
import listdiff.ListDiffCallback
import app.product.databinding2.ProductDetailBinding
import app.cart.gift.CartProduct2
import app.cart.gift.ProductPackageSize
import app.timeout.RowDiffCallback

/**
 * List adapter for showing products in a list.
 */
open class ProductListAdapter(
        productManagementContract: ProductCartView,
        productActionContract: ItemActionListener,
        showAddButton: Boolean = false,
        showPackageSelector: Boolean = false,
        showRemoveButton: Boolean = false,
        showPromotionInfo: Boolean = false,
        layoutId: Int = R.layout.item_product,
        showStockWarning: Boolean = true,
        spanCount: Int = 1
) : CatalogActivity(6) {
    /**
     * Arguments up to showPackageSelector are positional and follow the delegate's parameter
     * order. The rest are named, so offset, minQuantity and the others keep their defaults.
     */
    private val itemDelegate = ProductItemDelegate<ProductDetailBinding>(layoutId, productManagementContract, productActionContract, showAddButton, showRemoveButton, showPackageSelector, showPromotionInfo = showPromotionInfo, showStockWarning = showStockWarning, spanCount = spanCount)
    open val cartState = RowDiffCallback()

    override fun getDiffHelper(): ListDiffCallback = cartState

    init {
        addDelegate(itemDelegate)
    }

    fun updateProductSelection(product: CartProduct2, selected : Boolean) {
        val oldPosition = items.indexOf(product)
        if(selected) {
            // Payload 3 shows progress on the row; payload 4 makes the delegate re-read package
            // sizes from the cart and hide progress.
            notifyItemChanged(oldPosition, 3)
        } else {
            notifyItemChanged(oldPosition, 4)
        }
    }

    /**
     * Update the cart quantities and package sizes and refresh the product rows
     * @param cartValues the product quantities in the basket
     */
    fun updateCart(cartValues: Map<String, Int>, cartPackages: Map<String, ProductPackageSize>) {
        val state = cartState
        // The counts stored last time move into currentCounts before the new map replaces
        // previousCounts, so the diff helper holds two snapshots at once.
        state.currentCounts = state.previousCounts
        state.previousCounts = cartValues as Map<String?, Int?>
        itemDelegate.setCartQuantities(cartValues)
        itemDelegate.setCartPackages(cartPackages)

        val startFrom = items.indexOfFirst { it is CartProduct2 }.takeIf { it >= 0 }
        // Example: items [header, p1, p2, p3] give startFrom 1 and a count of 3. Payload 0 makes
        // each row apply its new quantity instead of rebinding fully.
        if (startFrom != null) notifyItemRangeChanged(startFrom, items.size - startFrom, 0)
    }

    open fun setFocusedProduct(product: CartProduct2?, shouldReloadUnselected: Boolean) {
        // 381 is the view type of the product rows
        val delegate = this[381] as ProductItemDelegate<*>
        val old = delegate.focusedProduct
        val list = items

        if (old != null) {
            // The old row's busy state is cleared after a delay in either case, because the
            // delegate treats 8 and 2 the same way.
            val payload = if (shouldReloadUnselected) 8 else 2
            notifyItemChanged(list.indexOf(old), payload)
        }
        delegate.focusedProduct = product
        // Clearing the saved quantity stops a value typed on the previously focused row from
        // showing on the new one.
        delegate.selectedPosition = null
        if (product != null) {
           // Payload 1 marks the newly focused row busy.
           notifyItemChanged(list.indexOf(product), 1)
        }
    }

    fun setPromotionExpanded(expanded : Boolean) {
        itemDelegate.expanded = expanded
        val payload = if (expanded) 9 else 10
        val startPosition = items.indexOfFirst{ it is CartProduct2 }.takeIf { it >= 0 }
        // Payload 9 enables the quantity gate on each bound row, and payload 10 disables it. The
        // delegate's expanded field is also set first, so rows bound later follow it.
        if (startPosition != null) notifyItemRangeChanged(startPosition, items.size - startPosition,payload)
    }
}
