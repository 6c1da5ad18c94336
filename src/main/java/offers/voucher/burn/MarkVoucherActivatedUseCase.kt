/*
 * Produces a new voucher list in which the entry at the given position is replaced by its
 * activated form, leaving the caller's list unchanged.
 */
package offers.voucher.burn

import app.charity2.VoucherDetailsDto
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class MarkVoucherActivatedUseCase @Inject constructor(
    private val markVoucherActiveMapper: VoucherActivatedMapper
) : UseCase<Single<List<VoucherDetailsDto>>, MarkVoucherActivatedUseCase.Params> {

    override fun execute(params: Params): Single<List<VoucherDetailsDto>> {
        // Copying into a fresh list keeps params.vouchers untouched.
        val mutableVouchers = mutableListOf<VoucherDetailsDto>().apply {
            addAll(params.vouchers)
        }

        // An out-of-range position throws here, while execute runs, instead of arriving as an
        // error of the returned Single.
        val voucher = mutableVouchers[params.position]
        mutableVouchers[params.position] = markVoucherActiveMapper.map(voucher)

        return Single.just(mutableVouchers)
    }

    data class Params(val vouchers: List<VoucherDetailsDto>, val position: Int)
}
