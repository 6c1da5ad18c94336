package digital.receipts

import app.checkout2.UseCase
import be.dralera.data.digital.receipts.model.api.response.ibiza.CurrentReceiptTypeResponse
import io.reactivex.Single
import receipts.DralaLorDataSource
import javax.inject.Inject

/**
 * Reads the receipt type the customer chose (for example DIGITAL_ONLY).
 */
class ReceiptsStreamUseCase @Inject constructor(
    private val dataSource: DralaLorDataSource
) : UseCase<Single<String>, Void?> {

    /**
     * The service answers with a list of types; the first one is the current type, and an empty
     * list gives "" (no type chosen yet).
     */
    override fun execute(params: Void?): Single<String> {
        @Suppress("UNCHECKED_CAST")
        val response = dataSource.currentReceiptType as Single<CurrentReceiptTypeResponse>
        return response.map { it.receiptType.firstOrNull() ?: "" }
    }
}
