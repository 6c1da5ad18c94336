/*
 * Replaces the view model's selection with each cart product whose product code appears in the
 * given codes, in list order.
 */
package listdetails

import app.cart.gift.CartProduct2 as CartProduct
import listitem.ListItem2 as ListItem

class CartItemsFilter(private val viewModel: ListDetailsViewModel) : (List<String?>) -> Unit {

    override fun invoke(codes: List<String?>) {
        viewModel.selectedProducts.clear()
        val itemsCopy: List<ListItem> = viewModel.productsState.cloneItemsList()
        itemsCopy.asSequence().filterIsInstance<CartProduct>().forEach {
            if (it.productInfo.code in codes) {
                // Skips a product already in the selection, so equal products are added once.
                if (it !in viewModel.selectedProducts) viewModel.selectedProducts.add(it)
            }
        }
    }
}
