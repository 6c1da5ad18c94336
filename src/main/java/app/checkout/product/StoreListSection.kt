/*
 * Passes all nine constructor arguments unchanged to ProductListAdapter and adds nothing, so the
 * caller decides every flag, the layout and the column settings.
 */
package app.checkout.product

import cart2.ProductCartView
import productlist.ProductListAdapter
import ui.actions.ItemActionListener

class StoreListSection(
    productCartView: ProductCartView,
    itemActionListener: ItemActionListener,
    isEditable: Boolean,
    showDiscount: Boolean,
    isCompact: Boolean,
    showPromotion: Boolean,
    layoutRes: Int,
    columns: Boolean,
    maxCount: Int
) : ProductListAdapter(productCartView, itemActionListener, isEditable, showDiscount, isCompact, showPromotion, layoutRes, columns, maxCount)
