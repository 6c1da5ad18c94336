/*
 * Supplies the error-resume step for the receipt image request, and always emits an error so the
 * stream still fails.
 */
package app.dralalor

import app.address.error.ApiException
import app.address.error.AppException.DigitalReceiptDetailsException
import io.reactivex.Single
import okhttp3.ResponseBody

// Turns a "transactionDoesNotExist" API error into a receipt details error
class TransactionErrorMapper(private val owner: GetMyDigitalReceiptImageUseCase) :
    Function1<Throwable, Single<ResponseBody>> {

    override fun invoke(it: Throwable): Single<ResponseBody> = Single.error(

        if (it is ApiException && it.reasonCode == "transactionDoesNotExist") {
            // A null API message becomes an empty string, and the reason code is kept unchanged.
            DigitalReceiptDetailsException(
                it.message ?: "",
                it.reasonCode
            )
        } else {
            it
        }
    )
}
