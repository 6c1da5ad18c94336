/*
 * Replaces the view model's item list at once with setValue, which must run on the main thread.
 */
package app.alternatives

import listitem.ListItem2 as ListItem

internal class CartListSetter(private val viewModel: CartProductsViewModel) : (Any) -> Unit {

        override fun invoke(list: Any) {
                viewModel.listItems.setValue(list as MutableList<ListItem?>?)
        }
}
