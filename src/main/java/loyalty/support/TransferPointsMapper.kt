/*
 * Maps a transfer-points response to a TransferPoints result: the transferred flag via isTrue and
 * the amount via orEmpty, so a null amount becomes empty.
 */
package loyalty.support

import app.loyalty14.TransferPoints
import app.misc.isTrue
import be.dralera.data.loyalty.entity.retrofit.response.TransferPointsResponse
import javax.inject.Inject
import mapping.Mapper

class TransferPointsMapper @Inject constructor() : Mapper<TransferPointsResponse, TransferPoints> {

    private fun TransferPointsResponse.toTransferResult() =
        TransferPoints(pointsTransferred.isTrue(), pointsTransferredAmount.orEmpty())

    override fun map(from: TransferPointsResponse) = from.toTransferResult()

}
