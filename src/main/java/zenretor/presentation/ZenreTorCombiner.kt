/*
 * Adapts ZenreTorMapper to RxJava's BiFunction, so that Single.zip can turn a max order quantity
 * string and an offer response into one ZenreTor.
 */
package zenretor.presentation

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorResponse
import io.reactivex.functions.BiFunction

internal class ZenreTorCombiner<T1, T2, R>(
    private val zenreTorMapper:ZenreTorMapper,
) : BiFunction<String, ZenreTorResponse, ZenreTor> {

    /**
     * The type parameters play no part here; both values go straight to the mapper, which takes
     * the quantity string first.
     */
    override fun apply(first: String, second: ZenreTorResponse): ZenreTor {
        return zenreTorMapper.toZenreTor(first, second)
    }

}
