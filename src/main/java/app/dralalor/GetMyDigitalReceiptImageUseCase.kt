package app.dralalor

import android.graphics.Bitmap
import app.checkout2.UseCase
import app.receipts2.DigitalReceipt
import receipts.DralaLorDataSource
import aw0.x_2
import javax.inject.Inject
import pw0.v_2

class GetMyDigitalReceiptImageUseCase @Inject constructor(
    private val myDralaLorRepository: DralaLorDataSource
) : UseCase<DigitalReceipt, x_2<Bitmap>> {

    /**
     * Load errors go through TransactionErrorMapper, so a missing transaction becomes
     * DigitalReceiptDetailsException.
     */
    override fun execute(params: DigitalReceipt): x_2<Bitmap> {
        return v_2(
            myDralaLorRepository.getMyDigitalReceiptImage(params),
            TransactionErrorMapper(this)
        )
    }
}
