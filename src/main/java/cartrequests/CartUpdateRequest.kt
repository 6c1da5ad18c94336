package cartrequests

/**
 * A change to the products of the cart.
 */
sealed class CartUpdateRequest {
    /**
     * Removes the product; isPackageSizeActionTaken tells whether the removal came from a package
     * size choice.
     */
    data class Clear(val isPackageSizeActionTaken: Boolean) : CartUpdateRequest()
}
