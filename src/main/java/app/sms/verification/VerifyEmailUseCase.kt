/*
 * Use case that starts email verification through the repository and routes any failure through
 * VerifyEmailErrorAdapter.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification3.VerificationRepository
import javax.inject.Inject

class VerifyEmailUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
) : UseCase<Any, Void?> {

    override fun execute(param: Void?): Any {
        return verificationRepository.verifyEmail().onErrorResumeNext(VerifyEmailErrorAdapter())
    }
}
