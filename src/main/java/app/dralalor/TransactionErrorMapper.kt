package app.dralalor

import android.graphics.Bitmap
import app.address.error.ApiException
import app.address.error.AppException.DigitalReceiptDetailsException
import aw0.x_2

// Turns a "transactionDoesNotExist" API error into a receipt details error
class TransactionErrorMapper(private val owner: GetMyDigitalReceiptImageUseCase) :
    Function1<Throwable, x_2<Bitmap>> {

    /**
     * Only ApiException with this reason code is rewrapped, and a null message becomes empty.
     * Every other error is passed on unchanged.
     */
    override fun invoke(it: Throwable): x_2<Bitmap> = x_2.i(

        if (it is ApiException && it.reasonCode == "transactionDoesNotExist") {
            DigitalReceiptDetailsException(
                it.message ?: "",
                it.reasonCode,
                1
            )
        } else {
            it
        }
    )
}
