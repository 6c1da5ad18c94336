/*
 * Lets Single.zip feed the details mapper. The two values are cast to points data and Currency,
 * paired and mapped; values of the wrong types make the cast throw.
 */
package app.loyalty11

import be.dralera.core.model.reference.Currency
import be.dralera.data.loyalty.entity.retrofit.response.LoyaltyPointsAndVouchers
import io.reactivex.functions.BiFunction

class VouchersCombiner<T1, T2, R>(private val source: LoyaltyPageUseCases) : BiFunction<T1, T2, R> {
    override fun apply(first: T1, second: T2): R {
        return source.myLoyaltyDetailsMapper.map(Pair(first as LoyaltyPointsAndVouchers, second as Currency)) as R
    }
}
