package app.coupon.book2

import cart2.ProductCartView
import productlist.ProductListAdapter
import ui.actions.ItemActionListener

/**
 * Keeps every display option of ProductListAdapter at its default and adds no behaviour of its own.
 */
internal class DrariVioItemView(
    productManagementContract: ProductCartView,
    productActionContract: ItemActionListener
) : ProductListAdapter(productManagementContract, productActionContract)
