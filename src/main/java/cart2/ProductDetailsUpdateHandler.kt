/*
 * Publishes a SuccessState for a product once its details and catalog map arrive. It then removes
 * the product's code from the processor's pending and product lists, and republishes the pending
 * list if that list changed.
 */
package cart2

import app.cart.gift.OperationState
import app.cart.gift.ProductItem
import app.cart.gift.ProductPackageSize
import be.dralera.products.models.response.productdetails.ProductDetails

class ProductDetailsUpdateHandler(
    private val processor: ProposePackageDataProcessor,
) : (Pair<ProductDetails, Map<String, ProductItem?>>) -> kotlin.Unit {
    override operator fun invoke(it: Pair<ProductDetails, Map<String, ProductItem?>>) {
        val productCode = it.first.code
        val promotions = it.second
        // A selected multi-pack without any available package size keeps the selected size
        val availablePackageSize = if (it.first.selectedPackageSize > 1 && it.first.availablePackageSize == 0) {
            // For example, a selected size of 6 with 0 available reports 6, while a selected size
            // of 1 with 0 available reports 0.
            it.first.selectedPackageSize
        } else {
            it.first.availablePackageSize
        }
        // The packageSizes map has exactly one entry, keyed by this product's code.
        processor.stateSubject.onNext(OperationState.SuccessState(
            productId = productCode,
            selectedPackage = it.first.selectedPackageSize,
            availablePackage = availablePackageSize,
            packageSizes = mapOf(productCode to ProductPackageSize(it.first.selectedPackageSize, availablePackageSize)),
        ))
        // productCodes and pendingCodes are changed here under processor.lock; any other access
        // should use the same lock.
        synchronized(lock = processor.lock) {
            // remove returns true only when the code was pending, so the list is republished only
            // when it shrank; only the first matching entry is removed.
            if (processor.pendingCodes.remove(element = productCode)) {
                processor.removedIdsSubject.onNext(processor.pendingCodes.toList())
            }
            processor.productCodes.remove(element = productCode)
        }
    }
}
