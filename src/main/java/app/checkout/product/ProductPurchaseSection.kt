/*
 * Configures a ProductListAdapter for the purchase screen with the item_product_purchase layout,
 * all four flags true and three spans, then registers a fixed list of item delegates on it. Cart
 * changes enter through onCartStateChanged or updateQuantities and reach updateCart.
 * onCartStateChanged also passes the whole state to the adapter stored in the shared
 * AdapterHolder, if that adapter is a CartStateAdapter. Focus and add-progress calls act on the
 * focused product row through setFocusedProduct and updateProductSelection. AdapterHolder links
 * this section to NestedListDelegate, which receives the same holder instance.
 */
package app.checkout.product

import androidx.recyclerview.widget.RecyclerView
import be.dralera.my.R
import callbacks.ProductItemCallback
import carousel.CartStateAdapter
import cartstate.CartState
import app.cart.gift.CartProduct2
import app.cart.gift.ProductPackageSize
import common.SeparatorDelegate
import common.StaticItemDelegate
import delegates.BaseItemDelegate
import header.HeaderDelegate
import listitem.ListItem2
import listeners.ListenerDelegate
import nested.NestedListDelegate
import productlist.ProductItemDelegate
import productlist.ProductListAdapter
import promo.PromoDelegate
import purchase.PurchaseActionHandler
import purchase.PurchaseHost
import purchase.PurchaseProductDelegate
import rows.ActionRowDelegate
import app.adapter.delegate.ItemViewHolderFactory as SimpleRowDelegate
import rows.ToggleRowDelegate
import suggestions.SuggestionsDelegate
import payment.events.PaymentFlowListener
import timeslot.EasyTsrjDelegate

/**
 * callbackHost must also implement ProductItemCallback and PaymentFlowListener, because the init
 * block casts it to both and construction throws otherwise.
 */
class ProductPurchaseSection(
    productCartView: PurchaseHost,
    itemActionListener: PurchaseHost,
    actionHandler: PurchaseActionHandler,
    productHost: PurchaseHost,
    indexedListenerHost: PurchaseHost,
    promoHost: PurchaseHost,
    callbackHost: PurchaseHost,
    optionHost: PurchaseHost,
    headerHost: PurchaseHost,
    listenerHost: PurchaseHost,
    indexedPromoHost: PurchaseHost,
    extraHost: PurchaseHost,
    nestedListHost: PurchaseHost
) : ProductListAdapter(
    productCartView,
    itemActionListener,
    true,
    true,
    true,
    true,
    R.layout.item_product_purchase,
    spanCount = 3
) {

    /**
     * Declared before nestedListDelegate and the init block because initializers run in order. Its
     * adapter stays null until something assigns it, and until then onCartStateChanged skips the
     * nested update.
     */
    val adapterHolder = AdapterHolder()
    val nestedListDelegate = NestedListDelegate(nestedListHost, adapterHolder)

    init {
        // Several delegate types appear more than once with different hosts or integer arguments,
        // so each entry is a separate registration passed to addDelegates in one call.
        addDelegates(
            listOf<BaseItemDelegate<*, *>>(
                HeaderDelegate(headerHost),
                ListenerDelegate(listenerHost),
                SimpleRowDelegate(0),
                PurchaseProductDelegate(itemActionListener, actionHandler, productHost, 56),
                ListenerDelegate(indexedListenerHost, 0),
                PromoDelegate(promoHost),
                ListenerDelegate(callbackHost as ProductItemCallback),
                StaticItemDelegate(3),
                ToggleRowDelegate(false),
                StaticItemDelegate(5),
                SeparatorDelegate(3),
                ListenerDelegate(optionHost, null as Any?),
                ActionRowDelegate(itemActionListener),
                StaticItemDelegate(4),
                ListenerDelegate(extraHost, null),
                PromoDelegate(indexedPromoHost, 0),
                SimpleRowDelegate(1),
                SuggestionsDelegate(nestedListHost, null),
                StaticItemDelegate(6),
                EasyTsrjDelegate(callbackHost as PaymentFlowListener),
                app.adapter.delegate.UnavailableProductsBannerDelegate(callbackHost),
                nestedListDelegate
            )
        )
    }

    /**
     * updateCart runs first with the maps from the state. The animate flag reaches only the nested
     * adapter, never updateCart.
     */
    fun onCartStateChanged(state: CartState, animate: Boolean) {
        updateCart(state.quantities, state.packageSizes)
        // the nested adapter, once attached, follows the same cart state
        (adapterHolder.adapter as? CartStateAdapter)?.applyCartState(state, animate)
    }

    fun getListItem(position: Int): ListItem2 {
        return items[position] as ListItem2
    }

    /** Quantities and package sizes arrive together and refresh the product rows at once. */
    fun updateQuantities(quantities: Map<String, Int>, packageSizes: Map<String, ProductPackageSize>) {
        // Same path as onCartStateChanged, without the nested-adapter step.
        updateCart(quantities, packageSizes)
    }

    /** Moves the focus to product (null clears it); reloadUnselected also reloads the old row. */
    fun updateSelectedProduct(product: CartProduct2?, reloadUnselected: Boolean) {
        setFocusedProduct(product, reloadUnselected)
    }

    /**
     * While a product is being added, the focused product row shows progress; afterwards it hides
     * it again. Without a focused product nothing changes.
     */
    fun setAddingInProgress(inProgress: Boolean) {
        // 381 is the product row type, as in setFocusedProduct
        val focused = (this[381] as ProductItemDelegate<*>).focusedProduct ?: return
        // The cast of this[381] above throws if that entry is not a ProductItemDelegate, so a
        // missing product row fails instead of returning quietly.
        updateProductSelection(focused, inProgress)
    }

    /**
     * Mutable box that lets the nested adapter be supplied after construction. It is read with a
     * safe cast, so any adapter type may be stored.
     */
    class AdapterHolder {
        var adapter: RecyclerView.Adapter<*>? = null
    }

    data class PackageSizeUpdate(val packageSize: Map<String, ProductPackageSize>)

    data class QuantityUpdate(val quantity: Map<String, Int>)
}
