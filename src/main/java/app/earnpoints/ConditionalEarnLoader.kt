/*
 * Chooses what to load from the login flag, producing an Int paired with optional user data.
 */
package app.earnpoints

import app.usecase.execute
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

internal class ConditionalEarnLoader(val useCases: EarnPointsUseCases) :
    (Boolean) -> Single<Pair<Int, FullUserData?>> {
    /**
     * Logged out yields (1, null) without any lookup. Logged in reads local user data and wraps it
     * in OptionalValue. Any failure becomes OptionalValue(null), which still goes through
     * MembershipTierMapper because the error handler sits before that map.
     */
    override fun invoke(isLoggedIn: Boolean): Single<Pair<Int, FullUserData?>> {
        if (isLoggedIn) {
            return useCases.getLocalFullUserDataUseCase
                .execute()
                .map(ResponseWrapperFactory).onErrorResumeNext(EmptyUserDataOnError)
                .map(MembershipTierMapper)
        } else {
            return Single.just(1 to null)
        }
    }
}
