package listdetailscontract

/**
 * Implemented by the list details screen for its header row, whose button adds the whole list to
 * the cart.
 */
interface ListDetailsHeaderContract {
    fun onAddListToCart()
}
