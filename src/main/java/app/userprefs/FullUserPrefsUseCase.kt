/*
 * Builds the comm pref tiles for the given user data lazily, running LoyaltyPrefsCallable variant
 * 0 only when subscribed.
 */
package app.userprefs

import io.reactivex.Single
import be.dralera.feature.user.model.response.FullUserData
import javax.inject.Inject
import app.checkout2.UseCase

class FullUserPrefsUseCase @Inject constructor() :
    UseCase<Single<Any>, FullUserData> {

    override fun execute(params: FullUserData): Single<Any> {
        return Single.fromCallable(LoyaltyPrefsCallable(0, params))
    }
}
