package digital.receipts

import app.address.error.ApiException
import app.address.error.AppException
import app.receipts2.MyReceipts
import io.reactivex.Single

/**
 * Error step of the Ibiza receipts list: every failure is recorded with the crash reporter and
 * still ends the list with an error.
 */
class ReceiptsListErrorHandler(private val useCase: DigitalReceiptsListUseCase) :
    (Throwable) -> Single<MyReceipts> {

    override fun invoke(throwable: Throwable): Single<MyReceipts> {
        useCase.crashReporter.recordException(throwable)
        // Only the two back-end failure codes become DralaLorListException, as for the general
        // list; any other error passes through unchanged.
        val error = if (throwable is ApiException &&
            (throwable.reasonCode == "defaultRetalixException" || throwable.reasonCode == "abstractRetalixException")
        ) {
            AppException.DralaLorListException(throwable.message.orEmpty(), throwable.reasonCode)
        } else {
            throwable
        }
        return Single.error(error)
    }
}
