package productgrid

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.cart.gift.CartProduct2
import app.cart.gift.ProductPackageSize
import cart2.ProductCartView
import listitem.ListItem2
import productlist.ProductItemDelegate
import ui.actions.ItemActionListener
import ui.state.DelegateAdapter

/**
 * Grid of alternative products: product rows are drawn with [layoutId] by one product delegate,
 * every other row by the delegates the screen adds.
 */
class AlternativesAdapter(
    productActionContract: ItemActionListener,
    productManagementContract: ProductCartView,
    @LayoutRes layoutId: Int
) : DelegateAdapter() {

    private val productDelegate = ProductItemDelegate<ViewDataBinding>(
        layoutId = layoutId,
        productManagementContract = productManagementContract,
        productActionContract = productActionContract
    )

    init {
        addDelegate(productDelegate)
    }

    /** Shows the given rows; entries that are not list rows are left out. */
    fun navigate(rows: List<*>) = submitList(rows.filterIsInstance<ListItem2>())

    /**
     * Stores the cart quantities and package sizes and rebinds the product rows, from the first
     * product to the end of the list, with payload 0.
     */
    fun updateQuantities(quantities: Map<String, Int>, packageSizes: Map<String, ProductPackageSize>) {
        productDelegate.setCartQuantities(quantities)
        productDelegate.setCartPackages(packageSizes)
        val firstProductIndex = items.indexOfFirst { it is CartProduct2 }
        if (firstProductIndex >= 0) {
            notifyItemRangeChanged(firstProductIndex, items.size - firstProductIndex, 0)
        }
    }

    /**
     * Rebinds the row of a product whose quantity changed: an implicit cancel refreshes the whole
     * row (payload -1), otherwise only the quantity (payload 0). A null or absent product changes
     * nothing.
     */
    fun onProductChanged(product: CartProduct2?, implicitCancel: Boolean) {
        val index = product?.let { items.indexOf(it) } ?: -1
        if (index >= 0) notifyItemChanged(index, if (implicitCancel) -1 else 0)
    }
}
