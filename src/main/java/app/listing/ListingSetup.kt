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

    /**
     * The product rows of a past order: each can be added to the cart again and shows its
     * promotion; nothing can be removed or repackaged there, and stock warnings are left out of
     * purchase history.
     */
    constructor(
        presenter: ProductCartView,
        interactor: ItemActionListener,
        isPurchaseHistory: Boolean,
        productLayoutId: Int,
    ) : this(presenter, interactor, true, false, false, true, productLayoutId, !isPurchaseHistory, 1)

    /**
     * Rebinds the rows from position to the end, so rows first bound while loading show their
     * loaded state.
     */
    fun updateLoadingItems(position: Int) {
        if (position < items.size) notifyItemRangeChanged(position, items.size - position)
    }
}
