package app.loyalty

import io.reactivex.Single

/*
Loads the loyalty data when logged in, maps it to a type and routes it;
emits type 1 without data otherwise.
 */
class LoyaltyLoadBranch(private val dependencies: MoreMenuDependencies) : (Boolean) -> Single<Any> {
    override fun invoke(isLoggedIn: Boolean): Single<Any> {
        return when {
            // Type 1 never reaches the router. The mapper only produces types 2 and 3, so only
            // type 2 clears the cache.
            !isLoggedIn -> Single.just(1 to null)
            else -> dependencies.getLoyaltyUseCase.execute(null)
                .map(ActiveCardsMapper)
                .flatMap(LoyaltyDataRouter(dependencies))
        }
    }
}
