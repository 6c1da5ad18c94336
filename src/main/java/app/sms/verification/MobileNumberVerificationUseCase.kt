/*
 * Says whether mobile number verification is on: setting text "true" in any letter case gives
 * true, other text gives false, and a missing setting gives true.
 */
package app.sms.verification

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class MobileNumberVerificationUseCase @Inject constructor(
  private val configurationRepository: ConfigurationRepository,
) : UseCase<Single<Boolean>, Void?> {

  override fun execute(params: Void?): Single<Boolean> =
    configurationRepository.getSetting("customer.action.mobile.number.verification")
      .map { it.toBoolean() }
      .toSingle(true)
}
