/*
 * Zip combiner for loadCart: takes the restored cart id and the reference data, and builds a
 * placeholder cart through the mapper.
 */
package app.loyalty.login

import app.cart.entry.PlaceholderProductMapper
import be.dralera.core.model.retrofit.response.RefDataResponse
import io.reactivex.functions.BiFunction

internal class RefDataZipper<T1, T2, R>(private val placeholderProductMapper: PlaceholderProductMapper) :
    BiFunction<T1, T2, R> {
    /**
     * The first input must be a String and the second a RefDataResponse, or the casts throw
     * ClassCastException.
     */
    override fun apply(first: T1 & Any, second: T2 & Any): R & Any {
        val refDataResponse = second as RefDataResponse
        val anonymousCartId = first as String

        return placeholderProductMapper.createPlaceholder(anonymousCartId, refDataResponse) as (R & Any)
    }

}
