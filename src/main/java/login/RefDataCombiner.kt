/*
 * Combines a string and a RefDataResponse into a Cart by passing both, in that order, to
 * PlaceholderProductMapper.createPlaceholder.
 */
package login

import be.dralera.core.model.retrofit.response.RefDataResponse
import cart.Cart
import io.reactivex.functions.BiFunction
import app.cart.entry.PlaceholderProductMapper

class RefDataCombiner(private val placeholderProductMapper: PlaceholderProductMapper) : BiFunction<String, RefDataResponse, Cart> {
    override fun apply(first: String, second: RefDataResponse) = placeholderProductMapper.createPlaceholder(first, second)
}
