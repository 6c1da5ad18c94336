package app.password

import app.account.UserUpdateApi
import app.checkout2.UseCase
import be.dralera.core.model.retrofit.response.resetpassword.TokenResponse
import javax.inject.Inject
import io.reactivex.Single

/**
 * Requests the token used to reset a password.
 *
 * @param userRepository UserRepository used for communication with data layer.
 */
class RequestPasswordResetUseCase @Inject constructor(
    private val userRepository: UserUpdateApi
) : UseCase<Single<String>, String> {

    /**
     * Executes reset password use case
     *
     * @param params String
     * @return Rx stream emitting the token used to reset the password
     */
    override fun execute(params: String): Single<String> =
        userRepository.getTokenToResetPassword(params).map(TokenResponse::token)
}
