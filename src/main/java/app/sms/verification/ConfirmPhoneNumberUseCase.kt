/*
 * Confirms a phone number using the verification token stored by the repository.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification3.VerificationRepository
import io.reactivex.Completable
import be.dralera.feature.sms.verification.model.data.ConfirmPhoneNumberRequest
import javax.inject.Inject

class ConfirmPhoneNumberUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
) : UseCase<Completable, ConfirmPhoneNumberRequest> {
  override fun execute(params: ConfirmPhoneNumberRequest): Completable {
    // If no token is stored, the Maybe is empty, so confirmPhoneNumber is never called and the
    // Completable just completes.
    return verificationRepository.getToken()
      .flatMapCompletable { verificationRepository.confirmPhoneNumber(params, it.verificationToken) }
  }
}
