package digital.receipts

import app.checkout2.UseCase
import io.reactivex.Completable
import receipts.DralaLorDataSource
import receipts.request.SwitchReceiptTypeRequest
import javax.inject.Inject

/**
 * Saves the receipt type the customer picked.
 */
class SwitchReceiptsUseCase @Inject constructor(
    private val dataSource: DralaLorDataSource
) : UseCase<Completable, SwitchReceiptTypeRequest> {

    // The data source always returns a Completable, so the non-null assertion never fails.
    override fun execute(params: SwitchReceiptTypeRequest): Completable =
        dataSource.switchReceiptType(params)!!
}
