/*
 * Links a loyalty card in three ordered steps. First it compares the current session uid with the
 * uid of the last unsuccessful link. TransferPointsResultHandler then turns that comparison into a
 * max-attempts flag. Finally, TransferPointsAttemptFlow either fails or makes the link call.
 * LinkErrorHandler and these helpers read the injected fields.
 */
package loyalty2

import io.reactivex.Single
import javax.inject.Inject
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import repository.LoyaltyRepository
import app.loyalty3.LoyaltyCardData
import app.storage.KeyValueStorage
import app.loyalty14.LoyaltyValidationV2

class LoyaltyLinkUseCase @Inject constructor(
   val loyaltyRepository: LoyaltyRepository,
   val errorHandler: ValidationExceptionMapper,
   val storage: KeyValueStorage,
   val configurationRepository: ConfigurationRepository
) : UseCase<Single<LoyaltyValidationV2>, LoyaltyCardData> {
   @Suppress("UNCHECKED_CAST")
   override fun execute(params: LoyaltyCardData): Single<LoyaltyValidationV2> {
      // The limit applies only while the current session is the one whose last link failed; a
      // missing value reads as "".
      val sameSession = Single.zip(
         Single.fromCallable { storage.getValue("be.dralera.my.session_uid") ?: "" },
         Single.fromCallable { storage.getValue("be.dralera.my.session_last_unsuccessful_link_loyalty") ?: "" }
      ) { current: String, lastFailed: String -> current == lastFailed }
      // Each flatMap starts only after the previous Single succeeds, and an earlier error skips
      // the later steps.
      return sameSession
         .flatMap { TransferPointsResultHandler(this, params).invoke(it) as Single<Boolean> }
         .flatMap { TransferPointsAttemptFlow(this, params).invoke(it) as Single<LoyaltyValidationV2> }
   }
}
