/*
 * Publishes a loaded product and its list items to CartProductsViewModel.
 */
package app.alternatives

import app.cart.gift.CartProduct
import listitem.ListItem2 as ListItem

internal class CartEntryPoster(private val viewModel: CartProductsViewModel) : (Any) -> Any {

        override fun invoke(products: Any): Any {

                // The value must be a Pair of a CartProduct and an item list; the product is
                // stored before the list is posted, and Unit is returned.
                products as Pair<*, *
                        >
                viewModel.product = products.first as CartProduct
                viewModel.listItems.postValue(products.second as MutableList<ListItem?>?)
                return Unit
        }
}
