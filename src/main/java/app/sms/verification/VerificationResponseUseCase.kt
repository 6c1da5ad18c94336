/*
 * Returns the stored verification result only when it belongs to the given phone number, and
 * nothing otherwise.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification2.VerificationResult
import app.sms.verification3.VerificationRepository
import io.reactivex.Maybe
import javax.inject.Inject

class VerificationResponseUseCase @Inject constructor(private val verificationRepository: VerificationRepository) :
    UseCase<Maybe<VerificationResult>, String?> {

    override fun execute(phoneNumber: String?): Maybe<VerificationResult> =
        verificationRepository.getToken().flatMap {
            // The match is exact equality, so a null argument matches only a stored null number,
            // and having no stored token also gives an empty result.
            if (it.phoneNumber == phoneNumber) {
                Maybe.just(it)
            } else {
                Maybe.empty<VerificationResult>()
            }
        }
}
