package app.inject.factory

import app.preferences.PreferenceSetter
import io.reactivex.Completable

class ParseUnlockFlagFunction(val useCase: SaveLoyaltyUseCase) :
    (String) -> Completable {

    override fun invoke(unlockMyBenefitAvailable: String): Completable {
        // Only "true", ignoring case, enables the flag; any other string, including empty,
        // disables it.
        val unlockAvailable = unlockMyBenefitAvailable.toBoolean()
        // PreferenceSetter type 2 writes it to the use case's local storage as "true" or "false".
        return Completable.fromAction(PreferenceSetter(useCase, 2, unlockAvailable))
    }
}
