package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import authorization.AuthCache
import be.dralera.feature.user.model.response.FullUserData
import app.ui.textfield.accessLabel
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reloads the full user info for the customer matching the current login state,
 * which is taken from whether an access token is present.
 */
class ClearLoginStateUseCase @Inject constructor(private val userInfoRepository: UserRepository,
                                                 private val tokenRepository: AuthCache) :
    UseCase<Single<FullUserData>, Void?> {
    /**
     * A present token maps to true, and an empty result becomes false through toSingle(false), so
     * with no token the user counts as logged out.
     */
    override fun execute(parameter: Void?): Single<FullUserData> =
        // loadPreAccountGuest(false) reads the stored access token, empty when there is none.
        (tokenRepository.loadPreAccountGuest(false) as Maybe<String>)
            .map(AlwaysTrueFunction.instance())
            .toSingle(false)
            .flatMap { isLogin ->
                userInfoRepository.getFullUserInfo(1, isLogin.accessLabel())
            }
}
