package app.coupon.book2

import cart2.ProductCartView
import productlist.ProductListAdapter
import ui.actions.ItemActionListener

/**
 * Passes every display option unchanged to ProductListAdapter and adds no behaviour of its own.
 */
internal class DrariVioItemView(
    cartViewer: ProductCartView,
    actionsListener: ItemActionListener,
    showImages: Boolean,
    showPrices: Boolean,
    showAddButton: Boolean,
    showNutriscoreBadge: Boolean,
    nutriscoreBadgePriority: Int,
    toppingValue: Int,
    defaultImage: Int
) : ProductListAdapter(cartViewer, actionsListener,
    showImages, showPrices, showAddButton, showNutriscoreBadge, nutriscoreBadgePriority, toppingValue, defaultImage
)
