package app.products.adapter

import cart2.ProductCartView
import delegates.BaseItemDelegate
import productlist.ProductListAdapter
import ui.actions.ItemActionListener

/**
 * The product list adapter of the alternatives list: product rows with the given buttons and
 * layout, plus the extra row delegates set through setDelegates. spanCount is the number of
 * columns a product row spans. minQuantity is the row stepper's minimum of the version this
 * screen comes from; ProductListAdapter's row keeps its own minimum, so it is not applied.
 */
open class ProductClickHandlerAdapter(
    productManagementContract: ProductCartView,
    productActionContract: ItemActionListener,
    showAddButton: Boolean,
    showPackageSelector: Boolean,
    showRemoveButton: Boolean,
    showPromotionInfo: Boolean,
    layoutId: Int,
    spanCount: Int,
    minQuantity: Int
) : ProductListAdapter(
    productManagementContract,
    productActionContract,
    showAddButton,
    showPackageSelector,
    showRemoveButton,
    showPromotionInfo,
    layoutId,
    spanCount = spanCount
) {
    /** Adds the given row delegates; a later delegate for a row type already taken is ignored. */
    fun setDelegates(delegates: List<BaseItemDelegate<*, *>>) = addDelegates(delegates)
}
