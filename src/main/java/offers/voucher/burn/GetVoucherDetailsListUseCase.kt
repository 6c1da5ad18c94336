/*
 * Turns the single voucher carried by a query into a one-element list of voucher details, doing
 * the mapping lazily when the returned Single is subscribed.
 */
package offers.voucher.burn

import app.charity2.VoucherDetailsDto
import app.checkout2.UseCase
import app.offers.points2.PointsVoucherDetailsMapper
import be.dralera.data.offers.overview.data.model.request.GetVoucherDetailsListQuery
import io.reactivex.Single
import javax.inject.Inject

class GetVoucherDetailsListUseCase @Inject constructor(
    internal val voucherDetailsMapper: PointsVoucherDetailsMapper
) : UseCase<Single<List<VoucherDetailsDto>>, GetVoucherDetailsListQuery> {

    /**
     * fromCallable defers the mapping until subscription, and an exception thrown by the mapper
     * reaches the subscriber as an error signal.
     */
    override fun execute(params: GetVoucherDetailsListQuery): Single<List<VoucherDetailsDto>> = Single.fromCallable { executeWithParams(params) }

    /**
     * The list always holds exactly one entry, mapped from params.voucher.
     */
    private fun executeWithParams(params: GetVoucherDetailsListQuery): List<VoucherDetailsDto> = mutableListOf(voucherDetailsMapper.map(params.voucher))
}
