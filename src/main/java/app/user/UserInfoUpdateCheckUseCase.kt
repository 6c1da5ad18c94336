/*
 * Given true, clears the stored user data through the repository, and given false, completes at
 * once without touching it.
 */
package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Cleans the user's data if necessary.
 */
class UserInfoUpdateCheckUseCase @Inject constructor(
    internal val userInfoRepository: UserRepository
) : UseCase<Completable, Boolean> {
    override fun execute(params: Boolean): Completable {
        return if (params) userInfoRepository.clearUserData() else Completable.complete()
    }
}
