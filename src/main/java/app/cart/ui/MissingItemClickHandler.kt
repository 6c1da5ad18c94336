/*
 * Turns a swipe at an adapter position into the view model's onProductSwiped, but only for an
 * UnavailableProduct.
 */
package app.cart.ui

import cart.rows.UnavailableProduct

internal class MissingItemClickHandler(private val missingFragment: MissingProductsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A row of any other type casts to null and is ignored.
        val item = missingFragment.missingAdapter.getItemAt(position) as? UnavailableProduct?
        item?.let {
            missingFragment.viewModel.onProductSwiped(it)
        }
    }
}
