/*
 * Reads the full user data with the caller's strategy and reduces it to two flags, one for email
 * and one for phone verification. Each field goes through MiscUtils.isTrue, a shared mapper
 * instance builds the Param, and a shared error function passes failures on unchanged. execute
 * simply delegates to fetchVerificationStatus.
 */
package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import app.misc.MiscUtils
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single
import javax.inject.Inject

class GetVerificationStatusUseCase @Inject constructor(private val userRepository: UserRepository) :
    UseCase<Single<GetVerificationStatusUseCase.Param>, Int> {

    data class Param(
        val emailVerificationNeeded: Boolean,
        val phoneVerificationNeeded: Boolean
    )

    override fun execute(strategy: Int): Single<Param> =
        fetchVerificationStatus(strategy)

    fun fetchVerificationStatus(strategy: Int): Single<Param> =
        userRepository.getFullUserInfo(strategy)
            .map(VerificationStatusMapper.instance())
            .onErrorResumeNext(
                VerificationErrorToSingleFunction
                    .instance()
            )

    /**
     * Builds Param from the two verification fields only; every other part of the user data is
     * dropped.
     */
    private class VerificationStatusMapper : Function1<FullUserData, Param> {
        override fun invoke(userData: FullUserData): Param = Param(
            emailVerificationNeeded = MiscUtils.isTrue(userData.emailVerificationNeeded),
            phoneVerificationNeeded = MiscUtils.isTrue(userData.phoneVerificationNeeded)
        )

        companion object {
            private val INSTANCE = VerificationStatusMapper()

            fun instance() = INSTANCE
        }
    }

    /**
     * Gives back a failed Single of Param with the same error, so subscribers see the original
     * error type.
     */
    private class VerificationErrorToSingleFunction : Function1<Throwable, Single<Param>> {
        override fun invoke(error: Throwable): Single<Param> =
            Single.error(error)

        companion object {
            private val INSTANCE = VerificationErrorToSingleFunction()

            fun instance() = INSTANCE
        }
    }
}
