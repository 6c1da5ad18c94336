/*
 * Passes the login result through unchanged, first clearing stored user data when the
 * can_fetch_employee_flag feature switch is on, and completing at once when it is off.
 */
package app.loyalty.login

import be.dralera.data.login.R
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Completable
import io.reactivex.Single

internal class FetchEmployeeIfEnabled(private val loyaltyLoginUseCase: LoyaltyLoginUseCase) : Function1<Pair<Boolean, FullUserData>, Single<Pair<Boolean, FullUserData>>> {

    override fun invoke(result: Pair<Boolean, FullUserData>): Single<Pair<Boolean, FullUserData>> {
        val completable = if(loyaltyLoginUseCase.featureSwitcherRepository.getBoolean(R.bool.can_fetch_employee_flag)) loyaltyLoginUseCase.userRepository.clearUserData() else Completable.complete()
        // An error from clearUserData fails the Single instead of emitting the pair.
        return completable.toSingleDefault(result)
    }
}
