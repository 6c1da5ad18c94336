/*
 * Copies the user data, replacing each verification flag with the update params' value unless that
 * value is null.
 */
package app.user

import be.dralera.feature.user.model.response.FullUserData

class VerificationOverrideMapper(private val repository: UpdateUserUseCase,
                                 private val verificationFlags: UpdateUserUseCase.Params) :
    Function1<FullUserData, FullUserData> {
    /**
     * E.g. params email false, phone null give email false and the phone flag as loaded.
     */
    override fun invoke(userData: FullUserData): FullUserData =
        userData.copy(
            emailVerificationNeeded = verificationFlags.emailVerificationNeeded
                ?: userData.emailVerificationNeeded,
            phoneVerificationNeeded = verificationFlags.phoneVerificationNeeded
                ?: userData.phoneVerificationNeeded)
}
