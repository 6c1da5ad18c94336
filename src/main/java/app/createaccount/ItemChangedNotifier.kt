/*
 * No-argument function handing a SubscriptionAdapter's items to its onItemsChanged.
 */
package app.createaccount

class ItemChangedNotifier(private val viewModel: SubscriptionAdapter) : () -> Unit {

    override fun invoke() = viewModel.onItemsChanged(viewModel.items)
}
