package app.inject.factory

import io.reactivex.Single
import app.usecase.executeWithoutParams

class LoginStateFunction(private val useCase: LoadLoyaltyUseCase) : (Boolean) -> Single<Boolean> {

    override fun invoke(isLoggedIn: Boolean): Single<Boolean> {

        if (isLoggedIn) {

            val alreadyInCache = useCase.loyaltyCacheRepository.observeCard().map { true }

            val saveLoyaltyFromServer = useCase.getLoyaltyUseCase
                .executeWithoutParams()
                .flatMapCompletable(ExecuteSaveLoyaltyFunction(useCase.saveLoyaltyUseCase))
                .andThen(useCase.loyaltyCacheRepository.observeCard().map { true })

            // A cached card counts as true. The server fetch and save run only when the cache is
            // empty, and their failure yields false.
            return alreadyInCache
                .switchIfEmpty(saveLoyaltyFromServer.onErrorResumeNext(FalseOnErrorFunction::invoke))
                .toSingle(false)
        }

        // Guests get false without touching the cache or the server.
        return Single.just(false)
    }
}
