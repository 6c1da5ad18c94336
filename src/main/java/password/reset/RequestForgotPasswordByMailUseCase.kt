/*
 * Requests a password reset for the given string through UserUpdateApi, passing any error on as a
 * failed Completable.
 */
package password.reset

import app.account.UserUpdateApi
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class RequestForgotPasswordByMailUseCase @Inject constructor(private val userRepository: UserUpdateApi) : UseCase<Completable, String> {

    override fun execute(params: String) = userRepository.requestPasswordReset(params).onErrorResumeNext(ThrowableMapper::invoke)
}
