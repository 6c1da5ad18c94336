package app.receipts3

import app.checkout2.UseCase
import app.receipts.GeneralReceiptsMapper
import io.reactivex.Single
import be.dralera.data.digital.receipts.model.dto.MyReceipts
import javax.inject.Inject
import receipts.DralaLorDataSource

class GetMyReceiptsUseCase @Inject constructor(
    private val myDralaLorRepository: DralaLorDataSource,
    private val myDralaLorMapper: GeneralReceiptsMapper
) : UseCase<Single<MyReceipts>, Void?> {

    override fun execute(params: Void?): Single<MyReceipts> {
        // Failures go through HandleReceiptsListErrorFunction, which still emits an error and only
        // retypes known reason codes, so subscribers must handle onError.
        val myReceiptsSingle = myDralaLorRepository.getGeneralDralaLor()
            .map(MapReceiptsListFunction(myDralaLorMapper))
            .onErrorResumeNext(HandleReceiptsListErrorFunction(this@GetMyReceiptsUseCase))
        return myReceiptsSingle
    }
}
