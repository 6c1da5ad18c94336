package app.password

import app.account.UserUpdateApi
import app.checkout2.UseCase
import javax.inject.Inject

/**
 * @param userRepository [UserUpdateApi]
 */
class ValidateResetTokenUseCase @Inject constructor(
    private val userRepository: UserUpdateApi
) : UseCase<Any, String> {

    /** The forgot-password screen sends its request straight to the repository. */
    val repository: UserUpdateApi get() = userRepository

    /**
     * @param params String
     *
     * The repository already turns a failed request into a result value (its onErrorReturn), so
     * the stream only ends in error when that mapping itself fails.
     */
    override fun execute(params: String): Any =
        userRepository.requestResetPasswordByUserId(params)
}
