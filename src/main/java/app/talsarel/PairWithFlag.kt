/*
 * Pairs the flag fixed at construction, which may be null, with each offers count received, so
 * later steps see both together.
 */
package app.talsarel

import app.loyalty10.DrariVioOffersUseCase

class PairWithFlag(val flag: Boolean?) : (@ParameterName(name = "offersCount") DrariVioOffersUseCase.DrariVioOffersCount) -> Pair<Boolean?, DrariVioOffersUseCase.DrariVioOffersCount> {
    override fun invoke(returnToRefresh: DrariVioOffersUseCase.DrariVioOffersCount): Pair<Boolean?, DrariVioOffersUseCase.DrariVioOffersCount> {
        return Pair(flag, returnToRefresh)
    }
}
