/*
 * Clears the user's stored data through the user repository as a Completable, passing any error on
 * unchanged through ErrorToSingleMapper.
 */
package app.userprefs

import io.reactivex.Completable
import javax.inject.Inject
import app.account.UserRepository
import app.checkout2.UseCase

class ClearUserDataUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Completable, Void> {
    override fun execute(params: Void): Completable {
        return userRepository.clearUserData()
            .onErrorResumeNext(ErrorToSingleMapper)
    }
}
