/*
 * Zip function for saveCartFlow: the mapper combines a cart code and loaded reference data into a
 * placeholder Cart.
 */
package registration2

import be.dralera.core.model.retrofit.response.RefDataResponse
import cart.Cart
import io.reactivex.functions.BiFunction
import app.cart.entry.PlaceholderProductMapper

class RegistrationDataCombiner(
    val registrationMapper: PlaceholderProductMapper
) : BiFunction<String, RefDataResponse, Cart> {
    override fun apply(first: String, second: RefDataResponse): Cart =
        registrationMapper.createPlaceholder(first, second)
}
