package app.cart.gift

/**
 * ProcessingState and SuccessState carry the product id; ErrorState carries only the cause.
 */
sealed class OperationState {
    data class ProcessingState(val productId: String) : OperationState()
    data class SuccessState(
        val productId: String,
        val selectedPackage: Int,
        val availablePackage: Int,
        val packageSizes: Map<String,ProductPackageSize>?
    ) : OperationState()
    data class ErrorState(
        val cause: Throwable
    ) : OperationState()
}
