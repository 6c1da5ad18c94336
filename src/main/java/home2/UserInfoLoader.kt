/*
 * Loads the full user info, passing 1 to the repository, and maps it to a non-null opt-in flag
 * with SelviVikOptInMapper.
 */
package home2

import app.account.UserRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class UserInfoLoader @Inject constructor(private val userInfoRepository: UserRepository) : UseCase<Single<Boolean>, Void?> {

    override fun execute(params: Void?): Single<Boolean> {
        return userInfoRepository.getFullUserInfo(1).map(SelviVikOptInMapper)
    }

}
