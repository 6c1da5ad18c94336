/*
 * Loads the general receipts list, maps it to MyReceipts, and rewraps two known API failures as
 * DralaLorListException.
 */
package app.receipts3

import app.checkout2.UseCase
import app.receipts.GeneralReceiptsMapper
import be.dralera.data.digital.receipts.model.api.response.general.GeneralReceiptsListResponse
import io.reactivex.Single
import app.receipts2.MyReceipts
import javax.inject.Inject
import receipts.DralaLorDataSource

class GetMyReceiptsUseCase @Inject constructor(
    private val myDralaLorRepository: DralaLorDataSource,
    private val myDralaLorMapper: GeneralReceiptsMapper
) : UseCase<Single<MyReceipts>, Void?> {

    override fun execute(params: Void?): Single<MyReceipts> {
        // The suppression covers the cast of generalDralaLor; because onErrorResumeNext comes
        // after map, a mapper exception also goes through HandleReceiptsListErrorFunction.
        @Suppress("UNCHECKED_CAST")
        val myReceiptsSingle = (myDralaLorRepository.generalDralaLor as Single<GeneralReceiptsListResponse>)
            .map(MapReceiptsListFunction(myDralaLorMapper))
            .onErrorResumeNext(HandleReceiptsListErrorFunction(this@GetMyReceiptsUseCase))
        return myReceiptsSingle
    }
}
