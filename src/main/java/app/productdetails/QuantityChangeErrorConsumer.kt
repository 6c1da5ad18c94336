package app.productdetails

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.products.models.response.product.ShortProductInfo
import io.reactivex.functions.Consumer
import productdetails.ProductDetailsViewModel

/**
 * Ends a quantity change that failed: the last quantity the user asked for is kept for a retry,
 * the failure is reported and the error goes to the view model's handler.
 */
class QuantityChangeErrorConsumer(
    private val viewModel: ProductDetailsViewModel,
    private val requestedQuantity: Int,
    private val product: ProductDetailsHeader,
    private val productInfo: ShortProductInfo
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.isChangingQuantity = false
        viewModel.lastKnownQuantity = requestedQuantity
        viewModel.pendingProductCode = productInfo.code
        viewModel.quantityUpdateResult.value = false
        viewModel.handleError(error)
    }
}
