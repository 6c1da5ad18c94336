/*
 * Picks the loyalty state source. When the toggle is on, it reads the cached card through
 * LoyaltyStateMapper; otherwise it returns the fixed state 1 with no card.
 */
package home2

import app.usecase.execute
import io.reactivex.Single

class LoyaltyGate(private val d: HomeViewModel) : Function1<Boolean, Single<*>> {

    override fun invoke(isLoyaltyProgramToggleEnabled: Boolean): Single<*> =
        if (isLoyaltyProgramToggleEnabled) {
            d.getCachedLoyaltyCardUseCase.execute().map(LoyaltyStateMapper::invoke)
        } else Single.just(Triple(1, null, null))

}
