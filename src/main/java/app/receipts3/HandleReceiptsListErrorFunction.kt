package app.receipts3

import io.reactivex.Single
import app.address.error.ApiException
import app.address.error.AppException
import app.receipts2.MyReceipts

class HandleReceiptsListErrorFunction(private val useCase: GetMyReceiptsUseCase) :
    (Throwable) -> Single<MyReceipts> {

    override fun invoke(throwable: Throwable): Single<MyReceipts> {
        var error = throwable
        if (throwable is ApiException) {
            // Only the two listed API reason codes become DralaLorListException, with the
            // message falling back to empty. Any other error passes through unchanged.
            error = when (throwable.reasonCode) {
                "defaultRetalixException", "abstractRetalixException" -> AppException.DralaLorListException(
                    throwable.message.orEmpty(),
                    throwable.reasonCode
                )

                else -> throwable
            }
        }
        return Single.error(error)
    }
}
