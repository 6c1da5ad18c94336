/*
 * Use case that checks an email verification token through the repository and passes its errors
 * through the feature-disabled error adapter.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification3.VerificationRepository
import javax.inject.Inject
import productlisting.ConsumerFunctionAdapter

class CheckVerificationTokenUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
) : UseCase<Any, CheckVerificationTokenUseCase.Params> {

    override fun execute(param: Params): Any {
        // Errors go to a ConsumerFunctionAdapter built around CheckVerificationTokenErrorAdapter,
        // and a successful result passes through unchanged.
        return verificationRepository.verifyEmailToken(param.verificationToken).onErrorResumeNext(ConsumerFunctionAdapter(18, CheckVerificationTokenErrorAdapter()))
    }

    /**
     * The token may be null; it is forwarded to the repository without a check.
     */
    data class Params(val verificationToken: String?)
}
