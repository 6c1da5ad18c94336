package app.user

import account.FullUserInfo
import account.JsonConverter
import app.account.UserUpdateApi
import app.checkout2.UseCase
import be.dralera.feature.user.model.response.mapper.UpdateUserToRequestMapper
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Sends the user's changes to the backend. Unlike UpdateUserUseCase it does not merge the request
 * into the locally stored user data; callers that show the stored data reload it afterwards.
 */
class UpdateUserUseCase2 @Inject constructor(
    private val userRepository: UserUpdateApi,
    val updateUserToRequestMapper: UpdateUserToRequestMapper,
) : UseCase<Completable, UpdateUserUseCase2.UpdateUserParams> {

    override fun execute(params: UpdateUserParams): Completable =
        userRepository.updateUser(
            updateUserToRequestMapper.map(params.updateUser to params.fullUserInfo),
            params.phoneNumberVerificationToken,
            params.skipPhoneNumberVerification,
            params.isFromRegistrationFlow
        )

    data class UpdateUserParams(
        val updateUser: JsonConverter,
        val fullUserInfo: FullUserInfo,
        val phoneNumberVerificationToken: String?,
        val skipPhoneNumberVerification: Boolean = false,
        val isFromRegistrationFlow: Boolean = false,
    )
}
