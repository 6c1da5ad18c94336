package app.dralalor

import android.graphics.Bitmap
import app.checkout2.UseCase
import app.receipts2.DigitalReceipt
import io.reactivex.Single
import receipts.DralaLorDataSource
import javax.inject.Inject

class GetMyDigitalReceiptImageUseCase @Inject constructor(
    private val myDralaLorRepository: DralaLorDataSource
) : UseCase<Single<Bitmap>, DigitalReceipt> {

    /**
     * Load errors go through TransactionErrorMapper, so a missing transaction becomes
     * DigitalReceiptDetailsException.
     */
    override fun execute(params: DigitalReceipt): Single<Bitmap> {
        return (myDralaLorRepository.getMyDralaLorImage(params) as Single<Bitmap>).onErrorResumeNext(TransactionErrorMapper(this))
    }
}
