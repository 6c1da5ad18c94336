package adapters

import adapter.ItemDelegate
import listdetails.ListDetailsViewModel
import app.address.error.Listener
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import app.cart.gift.ProductPackageSize
import app.catalog.CatalogActivity
import be.dralera.feature.lists.models.ui.ShoppingListTileContract
import cart2.ProductCartView
import contract.ShoppingListTileListener
import delegate.ShoppingListTileDelegate
import listcontract.ListDetailsErrorListener
import listcontract.ListDetailsView
import listitem.ListItem2
import productlist.ProductListListener
import ui.actions.ItemActionListener

/**
 * Rows of the list details screen: the list's products (row type 381) and the meal shopping list
 * navigation tile (row type 1001). Product row actions go to productListener; retry goes to
 * retryListener and refresh to listDetailsView.
 */
class ListDetailsAdapter(
    productCartView: ProductCartView,
    productListener: ProductListListener,
    tileContract: ShoppingListTileContract,
    private val errorListener: ListDetailsErrorListener,
    listDetailsView: ListDetailsView,
    retryListener: Listener
) : CatalogActivity(6) {

    val itemDelegate = ListDetailsItemDelegate(productCartView, object : ItemActionListener {
        override fun onItemClicked(item: ProductItem) = productListener.onItemClicked(item)
        override fun onItemToggled(item: ProductItem, isChecked: Boolean) = productListener.onItemToggled(item, isChecked)
        override fun onRetry() = retryListener.onAction()
        override fun onFilterChanged(promotion: PotentialPromotionInfo) = productListener.onFilterChanged(promotion)
        override fun onFavouriteClicked(item: ProductItem) = productListener.onFavouriteClicked(item)
        override fun onBack() = productListener.onBack()
        override fun onRefresh() = listDetailsView.onRefreshRequested()
    })

    /** The last screen state shown: 0 content, 2 empty. */
    var screenState: Int = 0
        private set

    init {
        addDelegate(itemDelegate)
        // The header row (type 1000) with the button that adds the whole list to the cart.
        (errorListener as? ListDetailsViewModel)?.let { addDelegate(ItemDelegate(it)) }
        addDelegate(ShoppingListTileDelegate(object : ShoppingListTileListener {
            override fun onTileClicked(model: ListItem2) = tileContract.onTileClicked(model)
        }, 1001))
    }

    /**
     * Switches between the list's rows (0) and the empty list (2); the empty state drops every row.
     */
    fun showState(state: Int) {
        screenState = state
        if (state == 2) submitList(emptyList())
    }

    /**
     * Hands the cart quantities and package sizes to the product rows and refreshes them (payload
     * 0 reapplies quantity and promotion).
     */
    fun updateCart(quantities: Map<String, Int>, packageSizes: Map<String, ProductPackageSize>) {
        itemDelegate.setCartQuantities(quantities)
        itemDelegate.setCartPackages(packageSizes)
        val startFrom = items.indexOfFirst { it is CartProduct2 }
        if (startFrom >= 0) notifyItemRangeChanged(startFrom, items.size - startFrom, 0)
    }

    /** Payload 3 shows progress on the product's row, payload 4 hides it again. */
    fun updateProductSelection(product: CartProduct2, selected: Boolean) {
        val position = items.indexOf(product)
        if (position >= 0) notifyItemChanged(position, if (selected) 3 else 4)
    }

    /**
     * Moves the focus to product: the old focused row gets payload 8 (reload unselected) or 2,
     * the new one payload 1 (busy).
     */
    fun setFocusedProduct(product: CartProduct2?, shouldReloadUnselected: Boolean) {
        val old = itemDelegate.focusedProduct
        val oldPosition = if (old != null) items.indexOf(old) else -1
        if (oldPosition >= 0) notifyItemChanged(oldPosition, if (shouldReloadUnselected) 8 else 2)
        itemDelegate.focusedProduct = product
        itemDelegate.selectedPosition = null
        val position = if (product != null) items.indexOf(product) else -1
        if (position >= 0) notifyItemChanged(position, 1)
    }

    /** Payloads 9 and 10 expand or collapse the fast-delivery part of every product row. */
    fun setPromotionExpanded(expanded: Boolean) {
        itemDelegate.expanded = expanded
        val startFrom = items.indexOfFirst { it is CartProduct2 }
        if (startFrom >= 0) notifyItemRangeChanged(startFrom, items.size - startFrom, if (expanded) 9 else 10)
    }
}
