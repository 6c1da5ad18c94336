/*
 * Redeems a burn voucher through the offers repository and turns known activation failures into
 * user-facing errors, with the string provider exposed so the error mapper can build messages.
 */
package offers.voucher.burn

import app.burn.errors.BurnErrorMapper
import app.offers.repository.OffersRepository
import app.platform.StringProvider
import be.dralera.data.offers.overview.data.model.request.VoucherActionQuery
import io.reactivex.Completable
import javax.inject.Inject
import priderel.ErrorMappingUseCase

class ActivateBurnVoucherUseCase @Inject constructor(
    generalBurnErrorMapper: BurnErrorMapper,
    val stringRepository: StringProvider,
    val pointsRepository: OffersRepository

) : ErrorMappingUseCase<Completable, VoucherActionQuery>(generalBurnErrorMapper) {

    override fun execute(params: VoucherActionQuery): Completable {
        // A failed redeem is replaced by the Completable that ThrowableToBurnErrorMapper returns,
        // so subscribers see the mapped exception rather than the raw one.
        return pointsRepository.redeemVoucher(params).onErrorResumeNext(ThrowableToBurnErrorMapper(this))
    }

}
