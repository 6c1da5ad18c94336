/*
 * Submits a clicked product to the view model's quantity changes, unless the second argument is
 * NO_POSITION.
 */
package app.cart.ui

import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.ProductItem

class ProductClickHandler(
    private val fragment: CartFragment,
) : Function2<ProductItem, Int, Unit> {
    override fun invoke(product: ProductItem, clickType: Int) {
        if (clickType != RecyclerView.NO_POSITION) {
            fragment.viewModel.quantityChanges.submit(product)
        }
    }

}
