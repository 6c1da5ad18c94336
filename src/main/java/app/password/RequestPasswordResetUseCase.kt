package app.password

import app.account.UserUpdateApi
import app.checkout2.UseCase
import aw0.x_2
import be.dralera.core.model.retrofit.response.resetpassword.TokenResponse
import javax.inject.Inject
import pw0.s_2

/**
 * Requests the token used to reset a password.
 *
 * @param userRepository UserRepository used for communication with data layer.
 */
class RequestPasswordResetUseCase @Inject constructor(
    private val userRepository: UserUpdateApi
) : UseCase<x_2<String>, String> {

    /**
     * Executes reset password use case
     *
     * @param params String
     * @return Rx stream emitting the token used to reset the password
     */
    override fun execute(params: String): x_2<String> =
        s_2(userRepository.getTokenToResetPassword(params), TokenResponse::token)
}
