/*
 * Ignores both the item list and the error and just hides the loading indicator.
 */
package digitalwallet

import listitem.ListItem2

class WalletListFailureHandler(private val viewModel: DigitalWalletViewModel) : (List<ListItem2>?, Throwable?) -> Unit {
    override fun invoke(items: List<ListItem2>?, error: Throwable?) {
        this.viewModel.hideLoading()
    }
}
