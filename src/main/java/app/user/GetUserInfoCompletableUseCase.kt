/*
 * Completes once the repository's full user state has loaded, discarding the value; a load failure
 * ends the Completable with that error.
 */
package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class GetUserInfoCompletableUseCase @Inject constructor(internal val userInfoRepository: UserRepository) :
    UseCase<Completable, Void?> {
    override fun execute(parameter: Void?): Completable = userInfoRepository.getFullUserState().ignoreElement()
}
