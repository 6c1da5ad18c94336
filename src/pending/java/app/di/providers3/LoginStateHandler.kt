package app.di.providers3

import dagger.internal.Preconditions
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Refreshes only for a logged-in user who is missing a cached card or cached points. Refresh
 * errors go to the error function instead of failing.
 */
internal class LoginStateHandler(private val stateHolder: AppStartupController) : (Boolean) -> Any {
    override fun invoke(isLoggedIn: Boolean): Any {
        return if (isLoggedIn && (!stateHolder.loyaltyCacheRepository.hasCachedCard() || !stateHolder.loyaltyCacheRepository.hasCachedPoints())) {
            val refreshLoyalty = LoyaltyRefreshFunction(stateHolder)
            val refreshLoyaltyError = LoyaltyRefreshErrorFunction(stateHolder)
            (Preconditions.checkNotNullFromProvides(stateHolder.loyaltyCardSource) as Single<Any>)
                .flatMapCompletable { refreshLoyalty(it) }
                .onErrorResumeNext { refreshLoyaltyError(it) }
        } else Completable.complete()
    }
}
