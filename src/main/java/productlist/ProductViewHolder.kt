/*
 * Holds one product row's view state as observable fields bound to a data binding, and turns the
 * row's button and edit events into cart calls on ProductCartView. The displayed quantity lives in
 * quantityText as a string. It is parsed with a default of 0 wherever arithmetic is needed, and
 * lastQuantity keeps the previous value so an edit can be undone. Quantity changes pass through
 * SessionTimeoutGate.applyThreshold before they reach the cart. canAdd and canAddQuantity then
 * update canAddMore against the product's maxQuantity. The delegate sets up state through
 * applyQuantity, setProgress, setBusy and refreshState, and bind itself does nothing.
 */
package productlist

import ui.actions.ItemActionListener
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import be.dralera.domain.products.R
import ui.databinding.bindHolder
import cart2.ProductCartView
import app.misc.isTrue
import app.cart.gift.CartProduct2
import product.promo.PotentialPromotionSection
import app.timeout.SessionTimeoutGate
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import utils.StringUtils.toIntOrDefault
import viewholder.BaseProductViewHolder

open class ProductViewHolder<V : ViewDataBinding>(
        val binding: V,
        val productManagementContract: ProductCartView,
        val productActionContract: ItemActionListener,
        val listPosition: Int,
        val showBadge: Boolean,
        val showQuantityPicker: Boolean = true,
        quantityEnabled: Boolean = false,
        threshold: Int = 0,
        val showPromotion : Boolean = true
) : BaseProductViewHolder<CartProduct2>(binding.root) {
    /**
     * Assigned by the delegate on every full bind, so applyQuantity must not run before the first
     * bind.
     */
    lateinit var potentialPromotionAdapter : PotentialPromotionSection
    var lastQuantity = 0
    var selectedPackageSize = 1

    /**
     * Built from the constructor's quantityEnabled and threshold, and later enabled or disabled by
     * the delegate. Its timeoutFlag is bound to the layout.
     */
    val quantityState = SessionTimeoutGate().apply {
        enabled = quantityEnabled
        this.threshold = threshold
    }
    val quantityText = ObservableField<String>()

    val isSelected = ObservableField<Boolean>()
    val showProgress = ObservableField<Boolean>()
    val isMinQuantity = ObservableField<Boolean>()
    val canAddMore = ObservableField<Boolean>()
    val canChangePackage = ObservableField<Boolean>()
    val showAddToCart = ObservableField<Boolean>()
    val quantityVisibility = ObservableField<Boolean>()
    val unavailable = ObservableField<Boolean>()

    val showAddLabel = ObservableField<Boolean>()
    val showPackageLabel = ObservableField<Boolean>()

    val packageSizeValue = ObservableField<Int>()

    val packageNameText = ObservableField<String>()

    /**
     * Each observable is handed to the binding once here; later updates flow through set calls
     * instead of new setVariable calls.
     */
    init {
        with(binding) {
            setVariable(174, quantityText)
            setVariable(41, isSelected)
            setVariable(80, showProgress)
            setVariable(94, isMinQuantity)
            setVariable(13, canAddMore)
            setVariable(74, canChangePackage)
            setVariable(86, showAddToCart)
            setVariable(70, quantityVisibility)
            setVariable(81, unavailable)
            setVariable(87, showAddLabel)
            setVariable(57, showPackageLabel)
            setVariable(171, packageSizeValue)
            setVariable(99,null)
            setVariable(185, quantityState.timeoutFlag)
            bindHolder(60, this@ProductViewHolder)
        }
    }

    final override fun bind(model: CartProduct2) {}

    fun onProductChanged(product: CartProduct2) = with(product) {
        with(mainData) {
            updateSelectedPackage(product)
        }
    }
    /**
     * Both the product and the holder switch to the available package size before the amount is
     * computed. Example: text "3" and available size 6 give 9, then the gate threshold is applied.
     */
    fun increaseQuantity(product: CartProduct2) = with(product.mainData) {
        selectedPackageSize = availablePackageSize
        this@ProductViewHolder.selectedPackageSize = availablePackageSize
        bindPromotion(product)

        val amount = toIntOrDefault(0, quantityText.get()) + this@ProductViewHolder.selectedPackageSize
        val constrainedAmount = quantityState.applyThreshold(amount)
        productManagementContract.addProductToCart(product, constrainedAmount, listPosition, false, null, false)
        canAddMore.set(canAddQuantity(constrainedAmount, product, isSelected.get().isTrue()))
    }

    fun addToCart(product: CartProduct2) {
        // Promoted products that are not special (promotion buster) go to the item click handler
        // instead of the cart
        if (product.potentialPromotionInfo != null && !product.potentialPromotionInfo.promoBuster) {
            productActionContract.onItemClicked(product)
        } else {
            // The holder's package size is written to the product before the cart call, so the
            // cart sees the same size that is used as the amount.
            product.mainData.selectedPackageSize = selectedPackageSize
            productManagementContract.addProductToCart(product, selectedPackageSize, listPosition, false, null, false)
        }
    }


    fun onAddClick(view: View, product: CartProduct2) {
        // A null text passes null, so progress is not shown.
        markProgress(product, quantityText.get()?.let { toIntOrDefault(0, it) })
        clampQuantity(product)
        productManagementContract.onProductAdded(product, toIntOrDefault(0, quantityText.get()), listPosition)
        canAddMore.set(canAdd(product))
        (view.parent as ViewGroup).requestFocus()
    }

    fun onRemoveClick(view: View) {
        // Undoes an edit by restoring the quantity saved in lastQuantity by setQuantityText or
        // onQuantityEdit.
        quantityText.set(lastQuantity.toString())
        productManagementContract.onLimitReached(listPosition)
        (view.parent as ViewGroup).requestFocus()
    }

    fun openProductDetails(product: CartProduct2) {
        productActionContract.onFavouriteClicked(product)
    }

    fun markProgress(product: CartProduct2, amount: Int?) {
        // Progress is shown only when the new amount is exactly 0 and the product is sold by case.
        // Any other amount, including null, leaves it unchanged.
        if (amount != 0 || !product.mainData.isAvailableByCase) return
        product.mainData.isDisplayingProgress = true
        showProgress.set(product.mainData.isDisplayingProgress)
    }

    fun setProgress(product: CartProduct2, visible: Boolean) {
        val productInfo = product.mainData
        with(product.mainData) {
            isDisplayingProgress = visible
            if (visible) {
                showProgress.set(isDisplayingProgress)
                canChangePackage.set(false)
                quantityVisibility.set(false)
            } else {
                val packageSize = productInfo.selectedPackageSize
                this@ProductViewHolder.selectedPackageSize = packageSize

                // The text is set to "0" before setQuantityText(0), so lastQuantity also becomes 0
                // and no old quantity can be restored afterwards.
                quantityText.set("0")
                bindPromotion(product)
                setQuantityText(0)
                setBusy(false)
                canAddMore.set(canAdd(product))
                isMinQuantity.set(packageSize == 1)
                refreshState(product)
            }

        }
    }

    /**
     * Set the quantity text and update the last quantity
     * This needs to be done whenever the state is reset to keep the last quantity up to date
     */
    fun setQuantityText(quantity: Int) {
        // Must read the old text before it is overwritten.
        lastQuantity = toIntOrDefault(0, quantityText.get())
        quantityText.set(quantity.toString())
    }

    /**
     * Example: quantity 8, package size 2 and maxQuantity 10 give true, because 10 <= 10; quantity
     * 9 gives false.
     */
    fun canAddQuantity(quantity: Int, product: CartProduct2, fromSelected: Boolean) =
            fromSelected || (quantity + selectedPackageSize <= product.mainData.maxQuantity)

    /**
     * Whether one more package of this product fits the maximum quantity; always true when fromSelected
     */
    fun canAdd(product: CartProduct2, fromSelected : Boolean = false): Boolean =
            fromSelected || (toIntOrDefault(0, quantityText.get()) + selectedPackageSize <= product.mainData.maxQuantity)

    fun setBusy(busy: Boolean) {
        isSelected.set(busy)
        // ObservableField.set only notifies when the value changes, so notifyChange forces the
        // binding to refresh anyway. executePendingBindings applies the update at once instead of
        // on the next frame.
        isMinQuantity.set(selectedPackageSize == 1)
        isMinQuantity.notifyChange()
        if (!busy) binding.root.clearFocus()
        binding.executePendingBindings()
    }

    open fun bindPromotion(product: CartProduct2) {
        binding.setVariable(170, product)
        // Null when there is no promotion info or message, and that counts as false below.
        val hasPotential = product.potentialPromotionInfo?.promoMessage?.isBlank()?.not()
        binding.setVariable(91, showPromotion && hasPotential == true)
        binding.setVariable(89, showPromotion && product.potentialPromotionInfo?.promoBusterMessage?.isBlank()?.not() == true)
    }

    fun clampQuantity(product: CartProduct2) {
        val quantity = toIntOrDefault(0, quantityText.get())
        val shortProduct = product.mainData
        val constrainedQuantity = quantityState.applyThreshold(quantity)
        // The threshold is applied first and the result is then capped. Example: threshold result
        // 12 with maxQuantity 10 shows "10".
        if (constrainedQuantity > shortProduct.maxQuantity) {
            quantityText.set(shortProduct.maxQuantity.toString())
        } else {
            quantityText.set(constrainedQuantity.toString())
        }
    }

    fun removeFromCart(product: CartProduct2) {
        markProgress(product, quantityText.get()?.let { toIntOrDefault(0, it) })
        clampQuantity(product)
        // Sends the clamped quantity with the fourth argument true, where every other add call in
        // this class passes false.
        productManagementContract.addProductToCart(product, toIntOrDefault(0, quantityText.get()), listPosition, true, null, false)
        productManagementContract.onLimitReached(listPosition)
    }

    fun showLittleLionTooltip(view: View) {
        val littleLionMessage = view.resources.getString(R.string.product_little_lion_tooltip_message)
        showTooltip(view, littleLionMessage)
    }

    fun updateSelectedPackage(product: CartProduct2) {
        // Unlike increaseQuantity, this keeps the holder's current package size and writes it to
        // the product.
        product.mainData.selectedPackageSize = selectedPackageSize
        val amount = toIntOrDefault(0, quantityText.get()) + selectedPackageSize
        val constrainedAmount = quantityState.applyThreshold(amount)
        bindPromotion(product)
        productManagementContract.addProductToCart(product, constrainedAmount, listPosition, false, null, false)
        canAddMore.set(canAddQuantity(constrainedAmount, product, isSelected.get().isTrue()))
    }

    fun decreaseQuantity(product: CartProduct2) {
        with(product.mainData) {
            selectedPackageSize = this@ProductViewHolder.selectedPackageSize
        }
        // Example: text "6" with package size 2 gives 4. A null text gives 0 without subtracting.
        val amount = quantityText.get()?.let { toIntOrDefault(0, it) }?.minus(selectedPackageSize) ?: 0
        val constrainedAmount = quantityState.applyThreshold(amount)
        markProgress(product, constrainedAmount)
        productManagementContract.addProductToCart(product, constrainedAmount, listPosition, false, null, false)
        canAddMore.set(canAddQuantity(constrainedAmount, product, isSelected.get().isTrue()))
    }

    fun showPromotionDetails(product: CartProduct2) {
        productActionContract.onItemToggled(product, true)
    }

    fun onQuantityEdit(product: CartProduct2) {
        // Adding stays allowed during an edit, and the pre-edit quantity is saved so onRemoveClick
        // can restore it.
        canAddMore.set(true)
        lastQuantity = toIntOrDefault(0, quantityText.get())
        productManagementContract.onQuantityUpdated(listPosition, product)
    }

    fun applyQuantity(quantity: Int, packageSize: Int, product: CartProduct2, busy: Boolean) {
        selectedPackageSize = packageSize
        // While the row is busy, the user's text is left as it is and only lastQuantity takes the
        // cart value.
        if (busy) {
            lastQuantity = quantity
        } else {
            setQuantityText(quantity)
            // busy is false on this branch, so the check is always made against maxQuantity.
            canAddMore.set(canAddQuantity(quantity, product, busy))
        }
        setBusy(busy)
        potentialPromotionAdapter.submitList(product.potentialPromotions ?: listOf())
        productManagementContract.onError()
    }

    fun refreshState(item: CartProduct2) {
        item.mainData.let {
            it.isDisplayingProgress = false
            showProgress.set(it.isDisplayingProgress)
            canChangePackage.set(it.availablePackageSize > 1)
            // The add button shows only for products not sold by case, with a selected package
            // larger than 1, that are available. Unavailability is shown only for products sold by
            // case.
            showAddToCart.set(!it.isAvailableByCase && it.selectedPackageSize > 1 && it.isAvailable)
            quantityVisibility.set(showAddToCart.get())
            unavailable.set(it.isAvailableByCase && !it.isAvailable)
        }
        quantityState.let{ quantityState ->
            quantityState.timer?.dispose()
            quantityState.timeoutFlag.set(false)
        }
        productManagementContract.onCartUpdated()
    }

    companion object {
        @JvmStatic
        fun showTooltip(view: View, message: String) {
            val resources = view.context.resources
            TooltipHelper.showTooltip(PopupBuilder(rootView = view,
                    text = message,
                    17,
                    size = Point(resources.getDimensionPixelOffset(R.dimen.product_listing_list_item_tooltip_size),
                            ViewGroup.LayoutParams.WRAP_CONTENT),
                    paddings = Rect(
                            -1,
                            resources.getDimensionPixelOffset(R.dimen.small),
                            -1,
                            resources.getDimensionPixelOffset(R.dimen.small))
                    ))
        }
    }
}
