/*
 * Last step of the login chain: emits the full user data when the password meets policy, otherwise
 * fails with PasswordExpiredException.
 */
package app.loyalty.login

import auth.PasswordExpiredException
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

internal object ToAuthorizedUserResult :
    Function1<Pair<Boolean, FullUserData>, Single<FullUserData>> {

    override fun invoke(result: Pair<Boolean, FullUserData>): Single<FullUserData> {
        // This is the policy flag emitted by LoginAndSaveSession.
        val meetsPwPolicy = result.first
        val loginInfo = result.second

        if (meetsPwPolicy) {
            return Single.just(loginInfo)
        } else {
            return Single.error(PasswordExpiredException())
        }
    }
}
