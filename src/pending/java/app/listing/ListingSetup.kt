package app.listing

import cart2.ProductCartView
import productlist.ProductListAdapter
import ui.actions.ItemActionListener

/**
 * Adds nothing of its own. Every argument is passed to ProductListAdapter unchanged and in the
 * same order.
 */
class ListingSetup(
    productCartView: ProductCartView,
    actionListener: ItemActionListener,
    firstOption: Boolean,
    secondOption: Boolean,
    thirdOption: Boolean,
    fourthOption: Boolean,
    firstValue: Int,
    secondValue: Boolean,
    thirdValue: Int) : ProductListAdapter(
        productCartView,
    actionListener,
    firstOption,
    secondOption,
    thirdOption,
    fourthOption,
    firstValue,
    secondValue,
    thirdValue) {

}
