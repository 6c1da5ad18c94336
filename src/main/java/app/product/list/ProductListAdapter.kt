/*
 * Runs a delegate-based product list in which one delegate draws product rows and another holds a
 * nested carousel adapter. The init block picks the product row layout from layoutType, then
 * registers the delegates, keeping the product delegate and the carousel section in fields. Each
 * update method first changes shared state (cart maps, focused product, expanded flag) on the
 * product delegate and, for cart updates, the diff callback. It then notifies the affected rows
 * with an integer payload. Finally it repeats the same steps on the carousel's own adapter and
 * items.
 */
package app.product.list

import androidx.databinding.ViewDataBinding
import be.dralera.my.R
import ui.state.DelegateAdapter
import app.orderdetails.PlaceholderViewHolderFactory
import app.adapter.ItemViewHolderFactory
import app.cart.gift.CartProduct2
import app.cart.gift.ProductPackageSize
import app.drarivio.offers.CriteoSectionAdapterDelegate
import productlisting.ProductListingViewModel
import criteo.ProductCarouselAdapter
import criteo.ProductDiffCallback
import criteobanner.CriteoBannerDelegate
import gambit.banner.GambitBannerDelegate
import productlist.ProductItemDelegate
import viewholders.HeaderDelegate

class ProductListAdapter(
    productActionContract: ProductListingViewModel,
    productManagementContract: ProductListingViewModel,
    layoutTypeToggleContract: ProductListingViewModel,
    sortAndFiltersContract: ProductListingViewModel,
    criteoBannerContract: ProductListingViewModel,
    gambitBannerContract: ProductListingViewModel,
    layoutType: Int
) : DelegateAdapter() {
    /**
     * The base adapter reaches this callback through getDiffHelper, and updateCart rotates its
     * count maps before notifying rows.
     */
    private val diffCallback = ProductDiffCallback(2)
    override fun getDiffHelper() = diffCallback

    private val productItem: ProductItemDelegate<ViewDataBinding>
    private val nestedAdapter: CriteoSectionAdapterDelegate

    init {
        // layout type 1 is the list layout, 2 the grid layout
        val productItemRes = when (layoutType) {
            1 -> R.layout.item_product
            2 -> R.layout.item_product_grid
            else -> throw IllegalAccessException("Unknown layout type $layoutType")
        }
        productItem = ProductItemDelegate(productItemRes, productManagementContract, productActionContract)

        // Kept in a field because the update methods also update its carousel of products.
        nestedAdapter = CriteoSectionAdapterDelegate(productActionContract, productManagementContract, criteoBannerContract)

        addDelegate(GambitBannerDelegate(gambitBannerContract, true))
        addDelegate(productItem)
        addDelegate(HeaderDelegate(layoutTypeToggleContract, sortAndFiltersContract, layoutType))
        addDelegate(CriteoBannerDelegate(criteoBannerContract))
        addDelegate(PlaceholderViewHolderFactory(layoutType, 1))
        addDelegate(ItemViewHolderFactory(20))
        addDelegate(nestedAdapter)
    }

    /**
     * Row ids come from each item's hashCode widened to Long, so items with equal hash codes share
     * an id.
     */
    override fun getItemId(i: Int): Long = items[i].hashCode().toLong()

    fun updateProductSelection(changedProduct: CartProduct2, isSelectionModeAction: Boolean) {
        // Payload 3 is sent for a selection-mode action and 4 otherwise; the row index comes from
        // indexOf on the changed product.
        if (isSelectionModeAction) {
            notifyItemChanged(items.indexOf(changedProduct), 3)
        } else {
            notifyItemChanged(items.indexOf(changedProduct), 4)
        }
    }

    fun updateCart(newCartValues: Map<String, Int>, cartPackages: Map<String, ProductPackageSize>) {
        val mainDiff = getDiffHelper()
        // The old previous map becomes current and the new values become previous: after calls
        // with map A and then map B, current is A and previous is B.
        mainDiff.currentCounts = mainDiff.previousCounts
        mainDiff.previousCounts = newCartValues as Map<String?, Int?>

        productItem.setCartQuantities(newCartValues)
        productItem.setCartPackages(cartPackages)

        val items = items
        // Only the rows from the first CartProduct2 to the end are refreshed, with payload 0. For
        // example, items [header, banner, p1, p2] give firstProduct 2 and a range of 2 rows. A
        // list with no product sends no notification.
        val firstProduct = items.indexOfFirst { it is CartProduct2 }
        if (firstProduct >= 0) {
            notifyItemRangeChanged(firstProduct, items.size - firstProduct, 0)
        }

        // also update nested
        val nestedDelegate = nestedAdapter.productCarouselAdapter

        // The carousel's diff helper is cast to ProductDiffCallback and gets the same rotation and
        // the same new map as the outer one.
        val subDiff = nestedDelegate.getDiffHelper() as ProductDiffCallback
        subDiff.currentCounts = subDiff.previousCounts
        subDiff.previousCounts = newCartValues as Map<String?, Int?>

        val subAdapter = nestedDelegate.delegate

        subAdapter.setCartQuantities(newCartValues)
        subAdapter.setCartPackages(cartPackages)

        val subItems = nestedDelegate.items
        val firstSubProduct = subItems.indexOfFirst { it is CartProduct2 }
        if (firstSubProduct >= 0) {
            nestedDelegate.notifyItemRangeChanged(firstSubProduct, subItems.size - firstSubProduct, 0)
        }
    }

    fun setSelectedProduct(newTarget: CartProduct2?, isSelectionMode: Boolean) {
        val item = productItem
        val oldTarget = item.focusedProduct
        // The old focused row gets payload 8 in selection mode and 2 otherwise; the new target
        // always gets payload 1.
        val payload = if (isSelectionMode) 8 else 2
        if (oldTarget != null) {
            notifyItemChanged(items.indexOf(oldTarget), payload)
        }

        item.focusedProduct = newTarget
        // selectedPosition is reset on every focus change, including when newTarget is null.
        item.selectedPosition = null

        if (newTarget != null) {
            notifyItemChanged(items.indexOf(newTarget), 1)
        }

        // The carousel delegate keeps its own focusedProduct, so the same swap runs against the
        // carousel's item list.
        val jakedAdapter = nestedAdapter.productCarouselAdapter
        val productItem1 = jakedAdapter.delegate
        val oldFocus = productItem1.focusedProduct
        val nestedPayload = if (isSelectionMode) 8 else 2
        if (oldFocus != null) {
            jakedAdapter.notifyItemChanged(jakedAdapter.items.indexOf(oldFocus), nestedPayload)
        }

        productItem1.focusedProduct = newTarget
        productItem1.selectedPosition = null

        if (newTarget != null) {
            jakedAdapter.notifyItemChanged(jakedAdapter.items.indexOf(newTarget), 1)
            Unit
        }
    }

    fun setSelectionMode(isSelectionMode: Boolean) {
        // A true flag gives payload 9 and a false flag gives 10.
        val mainPayload = if (isSelectionMode) 9 else if (isSelectionMode) {
            throw NoWhenBranchMatchedException()
        } else {
            10
        }
        productItem.expanded = isSelectionMode

        val items = items
        val firstProduct = items.indexOfFirst { it is CartProduct2 }
        if (firstProduct >= 0) {
            notifyItemRangeChanged(firstProduct, items.size - firstProduct, mainPayload)
        }

        // also update nested
        val nestedDelegate = nestedAdapter.productCarouselAdapter

        val payload = if (isSelectionMode) {
            9
        } else if (isSelectionMode) {
            throw NoWhenBranchMatchedException()
        } else {
            10
        }

        // The carousel delegate gets the same expanded flag, and the same 9 or 10 payload goes to
        // its product range.
        nestedDelegate.delegate.expanded = isSelectionMode

        val subItems = nestedDelegate.items
        val firstSubProduct = subItems.indexOfFirst { it is CartProduct2 }
        if (firstSubProduct >= 0) {
            nestedDelegate.notifyItemRangeChanged(firstSubProduct, subItems.size - firstSubProduct, payload)
        }
    }
}
