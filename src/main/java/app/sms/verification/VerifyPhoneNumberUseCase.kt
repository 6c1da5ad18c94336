/*
 * Verifies a phone number in two steps: it fetches the token, then hands that token and the number
 * to VerifyPhoneNumberMapper.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification3.VerificationRepository
import javax.inject.Inject

class VerifyPhoneNumberUseCase @Inject constructor(
    val verificationRepository: VerificationRepository
) :
    UseCase<Any, String> {

    /**
     * If the token fetch fails, the mapper never runs and the error propagates.
     */
    override fun execute(phoneNumber: String): Any {
        return verificationRepository.getToken()
            .flatMapCompletable(VerifyPhoneNumberMapper(this, phoneNumber))
    }
}
