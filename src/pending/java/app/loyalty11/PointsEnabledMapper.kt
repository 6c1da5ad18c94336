/*
 * Turns a string flag into the loyalty points list. "true" in any letter case zips the
 * points-and-vouchers and currency singles through VouchersCombiner. Any other string, including
 * an empty one, yields an empty list at once.
 */
package app.loyalty11

import helpers.StringUtils
import io.reactivex.Single
import io.reactivex.SingleSource

class PointsEnabledMapper(private val source: LoyaltyPageUseCases) : (String) -> Single<*> {
    override fun invoke(pointsEnabled: String): Single<*> {
        return if (pointsEnabled.toBoolean()) {
            Single.zip(
                StringUtils.unwrap(source.getLoyaltyPointsAndVouchersUseCase) as Single<*>,
                StringUtils.unwrap(source.getCurrentCurrencyUseCase) as SingleSource<*>,
                VouchersCombiner<Any?, Any?, Any?>(source)
            )
        } else Single.just(emptyList<Any>())
    }
}
