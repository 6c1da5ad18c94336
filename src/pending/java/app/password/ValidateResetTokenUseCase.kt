package app.password

import app.account.UserUpdateApi
import app.checkout2.UseCase
import app.injection3.TokenResultMapper
import javax.inject.Inject

/**
 * @param userRepository [UserUpdateApi]
 */
class ValidateResetTokenUseCase @Inject constructor(
    private val userRepository: UserUpdateApi
) : UseCase<Any, String> {

    /**
     * @param params String
     */
    override fun execute(params: String): Any =
        userRepository.validateResetToken(params).onErrorReturn(TokenResultMapper(1))
}
