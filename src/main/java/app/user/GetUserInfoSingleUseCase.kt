/*
 * Emits the repository's full user data loaded with strategy 0, whatever the parameter.
 */
package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single
import javax.inject.Inject

class GetUserInfoSingleUseCase @Inject constructor(private val userInfoRepository: UserRepository) :
    UseCase<Single<FullUserData>, Void?> {
    override fun execute(parameter: Void?): Single<FullUserData> =
        userInfoRepository.getFullUserInfo(0)
}
