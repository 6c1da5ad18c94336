package app.loyalty

import io.reactivex.Single

/*
Loads the cached loyalty card when logged in and maps it to a type;
emits type 1 without data otherwise.
 */
class LoyaltyBranch(private val dependencies: MoreMenuDependencies) : (Boolean) -> Single<Any> {
    override fun invoke(isLoggedIn: Boolean): Single<Any> {
        return when {
            // Keeps the three-slot shape of the mapper's output but carries no cached data.
            !isLoggedIn -> Single.just(Triple(1, null, null))
            else -> dependencies.getCachedLoyaltyCardUseCase.execute(null)
                .map(LoyaltyCacheMapper)
        }
    }
}
