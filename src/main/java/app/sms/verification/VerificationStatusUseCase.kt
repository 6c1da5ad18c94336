/*
 * Exposes the repository's stored SMS verification timing and passes its Maybe through unchanged.
 * The parameter is ignored, so any value, including null, works.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification2.SmsVerificationTime
import app.sms.verification3.VerificationRepository
import io.reactivex.Maybe
import javax.inject.Inject

class VerificationStatusUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
) : UseCase<Maybe<SmsVerificationTime>, Any?> {

    override fun execute(params: Any?): Maybe<SmsVerificationTime> = verificationRepository.getSmsVerificationTime()
}
