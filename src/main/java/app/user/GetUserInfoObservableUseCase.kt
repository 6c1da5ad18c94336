package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Loads the full user info and completes once it is available, ignoring the value.
 */
class GetUserInfoObservableUseCase @Inject constructor(private val userRepository: UserRepository) :
    UseCase<Completable, Void?> {
    override fun execute(parameter: Void?): Completable =
        userRepository
            .getFullUserInfo(0)
            .ignoreElement()
}
