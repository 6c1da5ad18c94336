package listcontract

/**
 * The list details screen's own actions: leaving it and adding the whole list to the cart.
 */
interface ListDetailsErrorListener : listdetailscontract.ListDetailsHeaderContract {
    fun onBackClicked()

    override fun onAddListToCart()
}
