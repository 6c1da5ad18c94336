/*
 * Sends a user update to the server, then refreshes the stored session copy of the user. execute
 * builds one request from the update and the current info, and posts it. After the post completes,
 * it reads the local data, merges the request in, applies any verification flags and saves the
 * result. A failure anywhere in this chain, remote or local, goes to UserErrorMapper.
 */
package app.user

import app.account.UserSessionRepository
import app.account.UserUpdateApi
import app.checkout2.UseCase
import app.platform.StringProvider
import account.FullUserInfo
import account.JsonConverter
import be.dralera.feature.user.model.response.mapper.UpdateUserToRequestMapper
import io.reactivex.Completable
import userdata.FullUserDataMerger
import userdata.ProfileFactory
import javax.inject.Inject

/**
 * Updates user data.
 * After a successful update, maps the original user request onto the locally stored FullUserData
 * and stores the updated FullUserData.
 */
class UpdateUserUseCase @Inject constructor(
    private val userRepository: UserUpdateApi,
    internal val stringRepository: StringProvider,
    internal val localUserRepository: UserSessionRepository,
    private val mapper: UpdateUserToRequestMapper,
    private val updateUserRequestToFullUserData: FullUserDataMerger,
    private val phoneAndEmailVerificationToFullUserDataMapper: ProfileFactory,
) : UseCase<Completable, UpdateUserUseCase.Params> {
    override fun execute(
        param: Params
    ): Completable {
        // The same request object is both sent and merged locally, so the stored data matches what
        // the server received.
        val request = mapper.map(param.updateUser to param.fullUserInfo)
        // andThen subscribes to the local steps only after the update completes, so a failed
        // update never touches stored data.
        return userRepository.updateUser(
            request,
            param.phoneNumberVerificationToken,
            param.skipPhoneNumberVerification,
            param.isFromRegistrationFlow
        )
            .andThen(
                localUserRepository.getUserData()
                    .map {
                        updateUserRequestToFullUserData.map(request to it)
                    }
                    .map { mergedData ->
                        val withEmail = if (param.emailVerificationNeeded != null) {
                            // Null keeps the stored email flag, while a value overwrites it.
                            mergedData.copy(emailVerificationNeeded = param.emailVerificationNeeded)
                        } else mergedData
                        // Example: phoneVerificationNeeded = true overrides the merged flag, while
                        // null leaves the merged value as it is.
                        if (param.phoneVerificationNeeded != null) {
                            withEmail.copy(phoneVerificationNeeded = param.phoneVerificationNeeded)
                        } else withEmail
                    }
                    .flatMapCompletable {
                        localUserRepository.saveUserData(it)
                    }
            )
            .onErrorResumeNext {
                // Every error from the remote call, the local read or the save is mapped by a
                // UserErrorMapper built with this use case.
                UserErrorMapper(this@UpdateUserUseCase)(it)
            }
    }

    /**
     * A null verification flag keeps the stored value, and the other Boolean options default to
     * false.
     */
    data class Params(
        val updateUser: JsonConverter,
        val fullUserInfo: FullUserInfo,
        val phoneNumberVerificationToken: String?,
        val skipPhoneNumberVerification: Boolean = false,
        val emailVerificationNeeded: Boolean? = null,
        val phoneVerificationNeeded: Boolean? = null,
        val isFromRegistrationFlow: Boolean = false,
    )
}
