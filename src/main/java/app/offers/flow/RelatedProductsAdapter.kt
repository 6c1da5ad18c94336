package app.offers.flow

import androidx.databinding.ViewDataBinding
import app.catalog.CatalogActivity
import app.cart.gift.CartProduct2
import app.cart.gift.ProductPackageSize
import be.dralera.feature.selvivik.R
import app.cart2.ProductListViewModel
import criteo.ProductDiffCallback
import listdiff.ListDiffCallback
import productlist.ProductItemDelegate
import listitem.ListItem2
import be.dralera.core.model.dto.home.components.StubComponent
import delegates.BaseItemDelegate

/**
 * Adapter that shows products in a list or grid layout.
 */
open class RelatedProductsAdapter(
    productActionContract: ProductListViewModel,
    productManagementContract: ProductListViewModel,
    layoutType: Int,
    items: List<ListItem2> = listOf(),
    spanCount: Int = 2,
    expanded: Boolean = false,
    delegates: List<BaseItemDelegate<*, *>> = emptyList()
) : CatalogActivity(6) {

    private val productsState = ProductDiffCallback(2)

    internal val bindingController: ProductItemDelegate<ViewDataBinding> = ProductItemDelegate(
        layoutId = getLayoutForType(layoutType),
        productManagementContract = productManagementContract,
        productActionContract = productActionContract,
        spanCount = spanCount
    )

    init {
        submitList(items)
        addDelegate(bindingController)
        // Extra row kinds the screen shows next to its products, such as placeholders.
        delegates.forEach { addDelegate(it) }
    }

    override fun getDiffHelper(): ListDiffCallback = _productsState()

    fun updateProductInCart(product: CartProduct2, requiresHighlight: Boolean) {
        if (requiresHighlight) notifyItemChanged(items.indexOf(product), 3)
        else notifyItemChanged(items.indexOf(product), 4)
    }

    /**
     * This is open, and both getDiffHelper and updateCart go through it, so an override changes
     * both.
     */
    open fun _productsState() = productsState

    fun updateCart(
        cartValues: Map<String, Int>,
        cartPackages: Map<String, ProductPackageSize>,
    ) {
        _productsState().run {
            // The order matters. currentCounts must take the old previousCounts before the new map
            // is stored, so the callback keeps the last two snapshots. Swapping the statements
            // would drop the older one.
            currentCounts = previousCounts; previousCounts = cartValues as Map<String?, Int?>

        }
        with(bindingController) {
            setCartQuantities(cartValues)
            setCartPackages(cartPackages)
        }

        val currentList = items
        // Items before the first CartProduct2 are not rebound. With no product in the list,
        // nothing is notified.
        val firstProductIndex = currentList.indexOfFirst { it is CartProduct2 }
        if (firstProductIndex >= 0) {
            notifyItemRangeChanged(firstProductIndex, currentList.size - firstProductIndex, 0)
        }
    }

    fun setHighlightedProduct(focusedProduct: CartProduct2?, isCampaignProduct: Boolean) =
        with(bindingController) {
            // The old focus must be read before it is overwritten. It is rebound first, with a
            // payload chosen by isCampaignProduct, and then the new focus gets payload 1.
            this@with.focusedProduct?.let {
                val toggleOffPayload =
                    if (isCampaignProduct) 8 else 2
                notifyItemChanged(items.indexOf(it), toggleOffPayload)
            }
            this@with.focusedProduct = focusedProduct
            // Changing the focus always clears selectedPosition, even when focusedProduct is null.
            selectedPosition = null
            focusedProduct?.let {
                notifyItemChanged(items.indexOf(it), 1)
            }
        }

    fun setSelectionEnabled(enabled: Boolean) {
        val payLoad = if (enabled) 9 else 10
        // The flag is set before notifying, so the rebinds read the new value.
        bindingController.expanded = enabled
        val currentList = items
        val firstProductIndex = currentList.indexOfFirst { it is CartProduct2 }
        if (firstProductIndex >= 0) {
            notifyItemRangeChanged(firstProductIndex, currentList.size - firstProductIndex, payLoad)
        }
    }

    /**
     * Replaces the list with one row of [rowType], drawn by the delegate added for that type (for
     * example the empty-products message).
     */
    fun showPlaceholder(rowType: Int) = submitList(listOf(StubComponent(rowType)))

    /**
     * Caps the quantity a product row lets the user pick; rows already shown rebind with it.
     */
    fun setMaxQuantity(maxQuantity: Int) {
        bindingController.pendingQuantity = maxQuantity
        val firstProductIndex = items.indexOfFirst { it is CartProduct2 }
        if (firstProductIndex >= 0) {
            notifyItemRangeChanged(firstProductIndex, items.size - firstProductIndex, -1)
        }
    }

    /**
     * Rebinds the row of a product whose quantity changed. An implicit cancel refreshes the
     * row's whole state; otherwise only the quantity is applied. A null product changes nothing.
     */
    fun onProductChanged(product: CartProduct2?, implicitCancel: Boolean) {
        val index = product?.let { items.indexOf(it) } ?: -1
        if (index >= 0) notifyItemChanged(index, if (implicitCancel) -1 else 0)
    }

    internal companion object {

        /**
         * This runs while bindingController is initialized. An unknown layoutType therefore throws
         * while the adapter is being constructed.
         */
        fun getLayoutForType(layoutType: Int) = when (layoutType) {
            1 -> R.layout.item_product
            2 -> R.layout.item_product_grid
            3 -> R.layout.item_product_range_grid
            else -> throw IllegalAccessException("Unknown layout type $layoutType")
        }
    }
}
