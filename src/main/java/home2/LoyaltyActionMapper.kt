package home2

import io.reactivex.Single

/**
 * Pairs the requested loyalty action with the user's loyalty state: 1 for a guest (no request),
 * otherwise the LoyaltyTierMapper state of the loaded loyalty data (3 with an active card, else 2).
 */
class LoyaltyActionMapper(private val viewModel: HomeViewModel, private val action: Int) :
    (Boolean) -> Single<Pair<Int, Int>> {
    override fun invoke(isLoggedIn: Boolean): Single<Pair<Int, Int>> =
        if (isLoggedIn) {
            viewModel.getLoyaltyUseCase.execute(null).map { Pair(action, LoyaltyTierMapper(it)) }
        } else {
            Single.just(Pair(action, 1))
        }
}
