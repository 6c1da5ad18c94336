package orderscallbacks

import contracts.ItemContract

/**
 * The ways out that the orders screen offers when it cannot show orders: the account (or login)
 * and the shop tab.
 */
interface ErrorCallbacks : ItemContract {
    fun onAccountClicked()

    fun onShopTabClicked()
}
