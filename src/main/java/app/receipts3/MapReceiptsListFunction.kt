/*
 * Wraps GeneralReceiptsMapper as a plain function so the receipts Single can pass it to map,
 * turning each response into MyReceipts.
 */
package app.receipts3

import app.receipts.GeneralReceiptsMapper
import be.dralera.data.digital.receipts.model.api.response.general.GeneralReceiptsListResponse
import app.receipts2.MyReceipts

class MapReceiptsListFunction(private val mapper: GeneralReceiptsMapper) :
    (GeneralReceiptsListResponse) -> MyReceipts {

    override fun invoke(response: GeneralReceiptsListResponse): MyReceipts {
        return mapper.map(response)
    }
}
