/*
 * Binds cart product rows for a list, keeping its own copies of cart quantities and package sizes
 * per product code, plus the focused product and a saved quantity. The adapter pushes cart maps in
 * through the setters and then sends numeric payloads. The payload branch of bindViewHolder
 * answers each payload with a partial update on ProductViewHolder. A full bind rebuilds the
 * promotion section and every observable on the holder. onViewRecycled saves the focused row's
 * typed quantity so the next full bind can show it again.
 */
package productlist

import ui.actions.ItemActionListener
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import cart2.ProductCartView
import delegates.BaseItemDelegate
import app.perf.log.inflateBinding
import listitem.ListItem2
import app.misc.isTrue
import app.cart.gift.CartProduct2
import app.cart.gift.ProductPackageSize
import product.promo.PotentialPromotionSection
import utils.StringUtils.toIntOrDefault

/**
 * Shared delegate for managing products.
 */
open class ProductItemDelegate<V : ViewDataBinding>(
        @LayoutRes val layoutId: Int,
        val productManagementContract: ProductCartView,
        val productActionContract: ItemActionListener,
        val showAddButton: Boolean = false,
        val showRemoveButton: Boolean = false,
        val showPackageSelector: Boolean = false,
        private val offset: Int = 0,
        private val minQuantity: Int = 2,
        val showPromotionInfo: Boolean = false,
        var expanded: Boolean = false,
        var pendingQuantity: Int = 0,
        private val showStockWarning: Boolean = true,
        val compact: Boolean = true,
        private val spanCount: Int = 1,
        private val enabled: Boolean = false
) : BaseItemDelegate<CartProduct2, ProductViewHolder<V>>(381) {
    /**
     * Holds a quantity, not a position: it is parsed from the recycled selected row's text and
     * shown again only on the focused row; the adapter resets it to null whenever focus changes.
     */
    var selectedPosition: Int? = null
    var focusedProduct: CartProduct2? = null
    /**
     * Keyed by mainData.code and replaced wholesale by setCartQuantities; a product with no entry
     * reads as 0 unless showPackageSelector is on.
     */
    private val cartQuantities = ArrayMap<String, Int>()
    /**
     * Keyed by mainData.code; an entry overrides the item's own selected package size, and during
     * payload 4 it also supplies the available package size.
     */
    private val cartPackages = ArrayMap<String, ProductPackageSize>()

    fun setCartQuantities(cartQuantities: Map<String, Int>) {
        this.cartQuantities.clear()
        this.cartQuantities.putAll(cartQuantities)
    }

    fun setCartPackages(cartPackages: Map<String, ProductPackageSize>) {
        this.cartPackages.clear()
        this.cartPackages.putAll(cartPackages)
    }

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): ProductViewHolder<V> {
        val binding = parent.inflateBinding<V>(layoutId)
        // Arguments are positional: offset becomes listPosition, showPromotionInfo becomes
        // showBadge, showStockWarning becomes showQuantityPicker, expanded and pendingQuantity
        // seed the quantity gate, and compact becomes showPromotion. Later changes to expanded
        // reach existing holders only through binds.
        return ProductViewHolder(binding, productManagementContract, productActionContract, offset, showPromotionInfo, showStockWarning, expanded, pendingQuantity, compact)
    }

    final override fun bindViewHolder(item: CartProduct2, holder: ProductViewHolder<V>) {
        val currentQuantity = getQuantity(item)
        val selected = selectedPosition
        val isFocused = item == focusedProduct
        val selectedPackageSize = getSelectedPackageSize(item)
        val isExtended = expanded
        // A new promotion section is built on every full bind, so a recycled holder never keeps
        // the previous product's promotions.
        holder.potentialPromotionAdapter = PotentialPromotionSection(holder.productActionContract, spanCount, hasBoosterAccess = enabled)
        with(holder.binding) {
            setVariable(167, holder.potentialPromotionAdapter)
        }
        holder.potentialPromotionAdapter.submitList(item.potentialPromotions ?: listOf())

        val shouldTint = selected != null && isFocused
        // Only the focused row shows the saved quantity. Example: cart quantity 4, saved 6 and
        // focused gives 6; the same row unfocused gives 4.
        val quantityToDisplay = if (shouldTint) selected ?: currentQuantity else currentQuantity
        holder.selectedPackageSize = selectedPackageSize

        with(holder.binding) {
            // The cart quantity is written first so setQuantityText below records it as
            // lastQuantity. In the example above, lastQuantity becomes 4 while the text shows 6.
            holder.quantityText.set(currentQuantity.toString())
            holder.packageNameText.set(item.name)
            holder.showAddLabel.set(showAddButton)
            holder.showPackageLabel.set(showRemoveButton)
            holder.bindPromotion(item)
            setVariable(66, holder.packageNameText)
        }
        holder.setQuantityText(quantityToDisplay)
        holder.setBusy(isFocused)
        holder.canAddMore.set(holder.canAdd(item, isFocused))
        holder.isMinQuantity.set(selectedPackageSize == 1)

        holder.let {
            it.packageSizeValue.set(minQuantity)
            it.quantityState.enabled = isExtended
            it.refreshState(item)
        }
    }

    final override fun bindViewHolder(item: CartProduct2, holder: ProductViewHolder<V>, payloads: List<Any>) {
        with(holder) {
            // Handle any of the general product update payloads
            val expansion = payloads.contains(9)
            // Inside with(holder), expanded resolves to the delegate's field, because the holder
            // has none, so 9 and 10 also change how later full binds set the gate.
            if (expansion) {
                expanded = true
                quantityState.enabled = true
            }
            if (payloads.contains(10)) {
                expanded = false
                quantityState.enabled = false
            }
            // Payloads 9 and 10 are checked on their own; the chain below takes only the first
            // payload that matches, and unmatched payloads go to the base class.
            if (payloads.contains(4)) {
                val packageSize = getSelectedPackageSize(item)
                item.mainData.apply {
                    this.selectedPackageSize = packageSize
                    // Without a cart package entry, the item's current available package size is
                    // kept.
                    this.availablePackageSize = cartPackages[code]?.availablePackageSize ?: this.availablePackageSize
                }
                holder.setProgress(item, false)
            } else if (payloads.contains(0)) {
                val quantity = getQuantity(item)
                val isFocused = item == focusedProduct
                applyQuantity(quantity, getSelectedPackageSize(item), item, isFocused)
                holder.bindPromotion(item)
            } else if (payloads.contains(1)) {
                setBusy(true)
            } else if (payloads.contains(8)) {
                // Payloads 8 and 2 both clear the busy state after 200 ms on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ holder.setBusy(false) }, 200L)
            } else if (payloads.contains(2)) {
                Handler(Looper.getMainLooper()).postDelayed({ holder.setBusy(false) }, 200L)
            } else if (payloads.contains(3)) {
                setProgress(item, true)
            } else if (payloads.contains(-1)) {
                // Payload -1 resets progress and flags before the quantity is applied, so
                // applyQuantity's setBusy runs against refreshed state.
                val quantity = getQuantity(item)
                val isFocused = item == focusedProduct
                val packageSize = getSelectedPackageSize(item)
                refreshState(item)
                applyQuantity(quantity, packageSize, item, isFocused)
                holder.bindPromotion(item)
            } else {
                super.bindViewHolder(item, this, payloads)
            }
        }
    }

    final override fun onViewRecycled(item: CartProduct2, holder: ProductViewHolder<V>) {
        // Keep the quantity of the selected row
        holder.let {
            if (it.isSelected.get().isTrue()) {
                // Keeps the edited quantity of a busy row. Text that cannot be parsed is saved as
                // 0.
                selectedPosition = toIntOrDefault(0, it.quantityText.get())
            }
            it.quantityState.let{ quantityState ->
                quantityState.timer?.dispose()
                // Stops the gate's timer and clears its flag so the recycled holder starts without
                // a pending timeout.
                quantityState.timeoutFlag.set(false)
            }
        }
    }

    private fun getSelectedPackageSize(item: CartProduct2): Int {
        with (item.mainData) {
            // Example: cart entry with package size 6 gives 6; no entry falls back to the item's
            // own selectedPackageSize.
            return cartPackages[code]?.selectedPackageSize ?: selectedPackageSize
        }
    }

    private fun getQuantity(item: CartProduct2): Int {
        return when {
            // With the package selector on, the item's own count is used and the cart map is
            // ignored.
            showPackageSelector -> item.count
            else -> cartQuantities[item.mainData.code] ?: 0
        }
    }
}
