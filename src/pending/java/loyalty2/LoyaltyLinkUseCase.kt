package loyalty2

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFromCallable
import javax.inject.Inject
import app.loyalty.CallbackAdapter
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import repository.LoyaltyRepository
import app.loyalty3.LoyaltyCardData
import app.platform.TaskCallable
import app.callables2.DispatchCallable2
import app.aws.maintenance.RxFunctionAdapter
import app.storage.KeyValueStorage
import app.loyalty14.LoyaltyValidationV2

class LoyaltyLinkUseCase @Inject constructor(
   val loyaltyRepository: LoyaltyRepository,
   val errorHandler: ValidationExceptionMapper,
   val storage: KeyValueStorage,
   val configurationRepository: ConfigurationRepository
) : UseCase<Single<LoyaltyValidationV2>, LoyaltyCardData> {
   /**
    * The zipped callables decide whether the attempt limit applies. The limit is checked before
    * any link request is sent.
    */
   override fun execute(params: LoyaltyCardData): Single<LoyaltyValidationV2> {
      return SingleFlatMap(
         SingleFlatMap(
            Single.zip(
               SingleFromCallable(
                  TaskCallable(this, 8)
               ),
               SingleFromCallable(
                  DispatchCallable2(this, 14)
               ),
               ZipCombiner(0)
            ),
            CallbackAdapter(29,
               TransferPointsResultHandler(
                  this, params
               ) as Function1<Any?, Any?>
            )
         ),
         RxFunctionAdapter(
            2,
            TransferPointsAttemptFlow(this, params) as Function1<Any?, Any?>
         )
      )
   }
}
