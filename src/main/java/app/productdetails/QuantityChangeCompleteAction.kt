package app.productdetails

import io.reactivex.functions.Action
import productdetails.ProductDetailsViewModel

/**
 * Ends a quantity change that went through: the change is no longer in progress and its result is
 * reported as a success.
 */
class QuantityChangeCompleteAction(private val viewModel: ProductDetailsViewModel) : Action {
    override fun run() {
        viewModel.isChangingQuantity = false
        viewModel.quantityUpdateResult.value = true
    }
}
