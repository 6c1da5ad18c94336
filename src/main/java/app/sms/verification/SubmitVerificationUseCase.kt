/*
 * Stores a verification result as the current token through the repository and passes its
 * Completable back unchanged, so completion and errors reach the caller.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification2.VerificationResult
import app.sms.verification3.VerificationRepository
import io.reactivex.Completable
import javax.inject.Inject

class SubmitVerificationUseCase @Inject constructor(
  private val verificationRepository: VerificationRepository
) :
  UseCase<Completable, VerificationResult> {

  override fun execute(params: VerificationResult): Completable {
    return verificationRepository.saveToken(params)
  }
}
