package listcontract

/**
 * The list details screen's own actions: leaving it and adding the whole list to the cart.
 */
interface ListDetailsErrorListener {
    fun onBackClicked()

    fun onAddListToCart()
}
