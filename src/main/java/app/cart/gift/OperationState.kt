package app.cart.gift

/**
 * Processing and Success carry the product id; Error carries only the cause.
 */
sealed class OperationState {
    data class Processing(val productId: String) : OperationState()
    data class Success(
        val productId: String,
        val selectedPackage: Int,
        val availablePackage: Int,
        val packageSizes: Map<String,ProductPackageSize>?
    ) : OperationState()
    data class Error(
        val cause: Throwable
    ) : OperationState()
}
