package app.cart.ui

import androidx.lifecycle.MutableLiveData
import product.QuantityCalculator
import cart2.ProductCartView as CartSnackbarCallbacks
import app.data2.SingleLiveEvent
import app.list2.ListCallbacks
import ui.actions.ItemActionListener
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductChange
import app.cart.gift.ProductItem
import app.cart.gift.CartProduct2 as ProductItem2
import app.cart.gift.ProductPackageSize
import be.dralera.core.errors.UnifiedErrorHandler
import java.util.HashMap
import javax.inject.Inject

// Tracks product quantity changes coming from item actions and notifies its observers
class ProductQuantityViewModel @Inject constructor(
    private val quantityLimitHandler: QuantityCalculator,
    errorHandler: UnifiedErrorHandler,
    private val listDetailsNavigation: ListCallbacks,
) : CartSnackbarCallbacks, ItemActionListener {

    // Store productCode -> Quantity
    val quantityLiveData = MutableLiveData<HashMap<String, Int>>(hashMapOf())
    /**
     * The same quantityMap instance is posted on every change, so after the first post
     * quantityLiveData holds this map.
     */
    val quantityMap = HashMap<String, Int>()

    //stores product codes to product items
    private val productsByCode = HashMap<String, ProductItem2>()

    //stores the last requested quantity per product
    private val productQuantities = HashMap<ProductItem2, Int>()

    val promotionsLiveData = MutableLiveData<Map<String, ProductPackageSize>>(mapOf())
    val promotionCheck = SingleLiveEvent<Boolean>()

    val selectionLiveData = MutableLiveData<ProductChange>()

    val loadingLiveData = MutableLiveData<Boolean>()

    private val mutableSnackbar = SingleLiveEvent<Boolean>()


    override fun onBack() {}

    override fun onRetry() {}

    override fun onRefresh() {}

    //selects the product when its selected package size is 1
    override fun onQuantityUpdated(quantity: Int, cartItem: ProductItem2) {
        // Only items whose selected package size is exactly 1 post a selection. Other sizes change
        // nothing here.
        if (cartItem.mainData.selectedPackageSize == 1) {
            val change = ProductChange(cartItem, false)
            selectionLiveData.postValue(change)
        }
    }

    override fun onLimitReached(limit: Int) {
        // A null product clears the current selection once the limit is reached.
        selectionLiveData.postValue(ProductChange(null, false))
        loadingLiveData.value = true
    }

    override fun onItemToggled(item: ProductItem, isCheck: Boolean) {}

    //opens the list details of the product
    override fun onFavouriteClicked(item: ProductItem) {
        val productCode = item.mainData.code
        listDetailsNavigation.onItemClicked(productCode)
        loadingLiveData.value = true
    }

    //updates the quantity of the product, notifies the change and stores the updated data in the maps
    override fun addProductToCart(
        item: ProductItem2,
        quantity: Int,
        adapterPosition: Int,
        shouldAnimate: Boolean,
        source: String?,
        fromAlternativeProducts: Boolean,
    ) {
        // Set with value rather than postValue, so this method must run on the main thread.
        loadingLiveData.value = true
        val productCode = item.mainData.code
        val clampedQuantity = QuantityCalculator.clampQuantity(item.mainData, quantity)

        // If the clamped quantity reaches zero, remove the product's quantity
        if (clampedQuantity == 0) {
            productsByCode[productCode] = item
            quantityMap.remove(productCode)
            quantityLiveData.postValue(quantityMap)
            productQuantities[item] = quantity
        } else {
            // This reads the last delivered value. postValue updates it later, so it can lag
            // behind quantityMap. A missing entry counts as 0.
            val existingQuantity = quantityLiveData.value?.get(productCode) ?: 0
            // Fires only on an increase. For example, 2 to 3 fires, while 3 to 2 or 3 to 3 does
            // not.
            if (existingQuantity < quantity) {
                promotionCheck.postValue(true)
            }
            productsByCode[productCode] = item
            // The requested quantity is stored, not clampedQuantity. Clamping only decides whether
            // the product is removed.
            quantityMap[productCode] = quantity
            quantityLiveData.postValue(quantityMap) // This will trigger products change
            // Mark this item as changed
            productQuantities[item] = quantity
        }
    }

    override fun onProductAdded(item: ProductItem2, quantity: Int, adapterPosition: Int) {
        // Animates with no source, then clears the selection after the quantity update is posted.
        addProductToCart(item, quantity, adapterPosition, true, null, false)
        val change = ProductChange(null, false)
        selectionLiveData.postValue(change)
    }

    /**
     * The products that currently have a quantity, keyed by product with that quantity; products whose
     * quantity fell to zero are left out.
     */
    fun selectedProducts(): HashMap<ProductItem2, Int> =
        quantityMap.mapKeysTo(HashMap()) { productsByCode.getValue(it.key) }

    override fun onFilterChanged(promotionInfo: PotentialPromotionInfo) {}

    override fun onItemClicked(item: ProductItem) {}

    override fun onCartUpdated() {}

    override fun onError() {}
}
