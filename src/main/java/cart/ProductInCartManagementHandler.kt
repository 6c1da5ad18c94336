package cart

import io.reactivex.rxjava3.subjects.BehaviorSubject
import products.ProductDto
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the quantities the user asked for until the cart confirms them, so product rows can show
 * the requested quantity at once and screens opened later still see updates in flight.
 */
@Singleton
class ProductInCartManagementHandler @Inject constructor() {

    private val pending = LinkedHashMap<String, Int>()

    // The pending quantities by product code; emits after every change.
    val pendingQuantities: BehaviorSubject<Map<String, Int>> = BehaviorSubject.createDefault(emptyMap())

    // Records the requested quantity; onApplied runs once the record is in place.
    fun updateQuantity(product: ProductDto, quantity: Int, onApplied: (() -> Unit)?) {
        synchronized(pending) {
            pending[product.shortInfo.code] = quantity
            pendingQuantities.onNext(HashMap(pending))
        }
        onApplied?.invoke()
    }

    // Confirmed quantities are dropped from the pending list.
    fun confirm(productCode: String) {
        synchronized(pending) {
            pending.remove(productCode)
            pendingQuantities.onNext(HashMap(pending))
        }
    }

    // Emits the updates still in flight again, for a screen that starts observing after they began.
    fun restorePendingUpdates() {
        synchronized(pending) {
            pendingQuantities.onNext(HashMap(pending))
        }
    }
}
