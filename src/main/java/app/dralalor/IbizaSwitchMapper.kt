/*
 * Chooses which receipts list to load from a boolean flag, and uses the fixed time range and
 * ReceiptsListErrorHandler only for the Ibiza source.
 */
package app.dralalor

import app.usecase.executeWithoutParams
import digital.receipts.DigitalReceiptsListUseCase
import digital.receipts.ReceiptsListErrorHandler
import io.reactivex.Single

class IbizaSwitchMapper(
    private val useCases: DralaLorUseCases,
    private val startTime: Long,
    private val endTime: Long
) : Function1<Boolean, Single<Any>> {

    override fun invoke(isIbiza: Boolean): Single<Any> {
        // Both branches cast to Any so two different list types share one Single<Any>.
        return if (isIbiza) {
            useCases.ibizaReceiptsListUseCase
                .createReceiptsFlow(
                    DigitalReceiptsListUseCase.ReceiptsListParams(
                        startTime,
                        endTime
                    )
                ).onErrorResumeNext(ReceiptsListErrorHandler(
                    useCases.ibizaReceiptsListUseCase
                )).cast(Any::class.java)
        } else {
            // This list takes no parameters, so startTime and endTime go unused.
            useCases.generalReceiptsListUseCase

                .executeWithoutParams()
                .cast(Any::class.java)
        }
    }
}
