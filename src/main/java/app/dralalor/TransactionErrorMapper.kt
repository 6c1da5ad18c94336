package app.dralalor

import android.graphics.Bitmap
import app.address.error.ApiException
import app.address.error.AppException.DigitalReceiptDetailsException
import io.reactivex.Single

// Turns a "transactionDoesNotExist" API error into a receipt details error
class TransactionErrorMapper(private val owner: GetMyDigitalReceiptImageUseCase) :
    Function1<Throwable, Single<Bitmap>> {

    /**
     * Only ApiException with this reason code is rewrapped, and a null message becomes empty.
     * Every other error is passed on unchanged.
     */
    override fun invoke(it: Throwable): Single<Bitmap> = Single.error(

        if (it is ApiException && it.reasonCode == "transactionDoesNotExist") {
            DigitalReceiptDetailsException(
                it.message ?: "",
                it.reasonCode
            )
        } else {
            it
        }
    )
}
