package orderscallbacks

/**
 * The ways out that the orders screen offers when it cannot show orders: the account (or login)
 * and the shop tab.
 */
interface ErrorCallbacks {
    fun onAccountClicked()

    fun onShopTabClicked()
}
