package app.module2

import personal.offers.mapping.SelmeTroMapper
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroResponse
import io.reactivex.functions.BiFunction

class SelmeTroCombiner<T1 : Any, T2 : Any, R : Any>(
    private val mapper: SelmeTroMapper
) : BiFunction<T1, T2, R> {

    /**
     * Unchecked casts: first must be a String and second a SelmeTroResponse, or a
     * ClassCastException is thrown.
     */
    override fun apply(first: T1, second: T2): R =
        mapper.toSelmeTro(first as String, second as SelmeTroResponse) as R
}
