/*
 * Loads the image body of a given digital receipt from the receipts data source.
 */
package app.dralalor

import app.checkout2.UseCase
import app.receipts2.DigitalReceipt
import io.reactivex.Single
import receipts.DralaLorDataSource
import javax.inject.Inject
import okhttp3.ResponseBody

class GetMyDigitalReceiptImageUseCase @Inject constructor(
    private val myDralaLorRepository: DralaLorDataSource
) : UseCase<Single<ResponseBody>, DigitalReceipt> {

    override fun execute(params: DigitalReceipt): Single<ResponseBody> {
        // Errors pass through TransactionErrorMapper, which swaps a missing-transaction API error
        // for a receipt-details error.
        return (myDralaLorRepository.getMyDralaLorImage(params) as Single<ResponseBody>).onErrorResumeNext(TransactionErrorMapper(this))
    }
}
