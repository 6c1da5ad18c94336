package app.dralalor

import app.utils.executeWithoutParams
import aw0.x_2
import digital.receipts.DigitalReceiptsListUseCase
import digital.receipts.ReceiptsListErrorHandler
import pw0.v_2

class IbizaSwitchMapper(
    private val useCases: DralaLorUseCases,
    private val startTime: Long,
    private val endTime: Long
) : Function1<Boolean, x_2<Any>> {

    /**
     * Only the ibiza list uses the startTime to endTime range and its own error handler. The
     * general list takes no parameters. The return type is Any because the two branches emit
     * different types.
     */
    override fun invoke(isIbiza: Boolean): x_2<Any> {
        return if (isIbiza) {
            v_2(
                useCases.ibizaReceiptsListUseCase
                    .createReceiptsFlow(
                        DigitalReceiptsListUseCase.ReceiptsListParams(
                            startTime,
                            endTime
                        )
                    ),
                ReceiptsListErrorHandler(
                    useCases.ibizaReceiptsListUseCase
                )
            )
        } else {
            useCases.generalReceiptsListUseCase

                .executeWithoutParams()
        }
    }
}
