package app.inject.factory

import io.reactivex.Completable

class ParseUnlockFlagFunction(val useCase: SaveLoyaltyUseCase) :
    (String) -> Completable {

    override fun invoke(unlockMyBenefitAvailable: String): Completable {
        // Only "true", ignoring case, enables the flag; any other string, including empty,
        // disables it.
        val unlockAvailable = unlockMyBenefitAvailable.toBoolean()
        return Completable.fromCallable {
            useCase.loyaltyCacheRepository.didUnlockFeatureParamsPrefs(unlockAvailable)
        }
    }
}
