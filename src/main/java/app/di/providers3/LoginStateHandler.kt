package app.di.providers3

import io.reactivex.Completable

/**
 * Refreshes only for a logged-in user who is missing the cached card id or the cached card image.
 * Refresh errors go to the error function instead of failing.
 */
internal class LoginStateHandler(private val stateHolder: AppStartupController) : (Boolean) -> Completable {
    override fun invoke(isLoggedIn: Boolean): Completable {
        return if (isLoggedIn && (!stateHolder.loyaltyCacheRepository.hasCardId() || !stateHolder.loyaltyCacheRepository.hasImage())) {
            val refreshLoyalty = LoyaltyMapperFunction(stateHolder)
            val refreshLoyaltyError = ErrorMapperFunction(stateHolder)
            stateHolder.getLoyaltyUseCase.execute(null)
                .flatMapCompletable { refreshLoyalty(it) }
                .onErrorResumeNext { refreshLoyaltyError(it) }
        } else Completable.complete()
    }
}
