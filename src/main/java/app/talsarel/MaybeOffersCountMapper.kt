package app.talsarel

import app.loyalty10.DrariVioOffersUseCase

/**
 * Pairs the coupon book's enabled flag with its offer counts, e.g. true with counts c gives
 * (true, c).
 */
class MaybeOffersCountMapper(private val isEnabled: Boolean) :
    (DrariVioOffersUseCase.DrariVioOffersCount) -> Pair<Boolean, DrariVioOffersUseCase.DrariVioOffersCount> {

    override fun invoke(
        offersCount: DrariVioOffersUseCase.DrariVioOffersCount
    ): Pair<Boolean, DrariVioOffersUseCase.DrariVioOffersCount> = isEnabled to offersCount
}
