/*
 * Ignores the pair it receives and returns true only when the view model's storeId is empty.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class HasNoProductIdFilter(private val viewModel: ProductDetailsViewModel) : Function1<Pair<*, *>, Boolean> {
    override operator fun invoke(pair: Pair<*, *>) = viewModel.storeId.isEmpty()
}
