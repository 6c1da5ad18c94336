package app.home.rows

import app.adapter.ItemViewHolderFactory
import app.binding.combine.replaceAll
import app.cart.gift.CartProduct2
import app.cart.gift.ProductPackageSize
import app.drarivio.offers.TeaserCarouselAdapterDelegate
import app.orderdetails.ProductCarouselDelegate
import listdiff.ListDiffCallback as DiffHelper
import listitem.ListItem2 as ListItem
import ui.state.DelegateAdapter

/**
 * Product carousel adapter. The initial quantity and package maps seed the delegate before any
 * updateCart call.
 */
class ProductCarouselAdapter constructor(
        productContract: ProductContract,
        spacing: Int,
        initialQuantity: Map<String, Int>,
        initialPackageSize: Map<String, ProductPackageSize>,
        carouselTitle: String,
        itemHeights: Boolean,
        adjustedHeight: Int
) : DelegateAdapter() {

    private val cartState = CartDiffCallback()
    private val carouselDelegate = ProductCarouselDelegate(productContract, productContract, spacing, itemHeights, adjustedHeight)
    // Set by the carousel holder once it has asked for more products; the next submitList clears it.
    var pendingUpdate: Boolean = false

    init {
        addDelegate(carouselDelegate)
        addDelegate(ItemViewHolderFactory(5))
        addDelegate(TeaserCarouselAdapterDelegate(productContract, carouselTitle))
        carouselDelegate.setCartQuantities(initialQuantity)
        carouselDelegate.setCartPackages(initialPackageSize)
    }

    override fun getDiffHelper(): DiffHelper = cartState

    override fun submitList(newList: List<ListItem>) {
        pendingUpdate = false
        val oldCount = items.size
        // When the list grows, items are replaced: the first oldCount rows are notified as changed
        // and the rest as inserted. For example, going from 4 to 7 items changes 0-3 and inserts 4-6.
        if (oldCount < newList.size) {
            items.replaceAll(newList)
            notifyItemRangeChanged(0, oldCount)
            notifyItemRangeInserted(oldCount, newList.size - oldCount)
        } else {
            super.submitList(newList)
        }
    }

    fun updateCart(cartValues: Map<String, Int>, packageSizes: Map<String, ProductPackageSize>) {

        // The last two cart snapshots are kept so CartDiffCallback can tell whether a product's
        // quantity changed.
        cartState.previousCounts = cartState.currentCounts
        cartState.currentCounts = cartValues as Map<String?, Int?>
        carouselDelegate.apply {
            setCartQuantities(cartValues)
            setCartPackages(packageSizes)
        }

        val allItems = items
        // Returns without notifying when the list holds no CartProduct2 (product row).
        val index = allItems.indexOfFirst { it is CartProduct2 }.takeIf { it >= 0 } ?: return
        // Partial rebind with payload 0, starting at the first cart product.
        notifyItemRangeChanged(index, allItems.size - index, 0)
    }

    /**
     * Rebinds the previous selection with payload 8 when scrolled, or 2 otherwise, and the new one
     * with payload 1. Also clears the quantity text kept for the previous focus. Returns null when product is null.
     */
    fun setSelectedProduct(product: CartProduct2?, scrolled: Boolean): Unit? {
        val selected = carouselDelegate.focusedProduct
        val allItems = items
        if (selected != null) {
            notifyItemChanged(allItems.indexOf(selected), if (scrolled) 8 else 2)
        }
        carouselDelegate.focusedProduct = product
        carouselDelegate.selectedPosition = null
        return product?.let {
            notifyItemChanged(allItems.indexOf(it), 1)
        }
    }

}
