/*
 * Wraps the repository's voucher redemption. Completion passes through unchanged, and any error is
 * swapped for the one mapError returns.
 */
package app.offers.usecase

import app.burn.errors.BurnErrorMapper
import app.offers.repository.OffersRepository
import be.dralera.data.offers.overview.data.model.request.VoucherActionQuery
import io.reactivex.Completable
import priderel.ErrorMappingUseCase
import javax.inject.Inject

/**
 * Spends points on a voucher; a failure reaches subscribers as a burn error.
 */
class PointsBurnUseCase @Inject constructor(
    generalBurnErrorMapper: BurnErrorMapper,
    private val pointsRepository: OffersRepository
) : ErrorMappingUseCase<Completable, VoucherActionQuery>(generalBurnErrorMapper) {

    /**
     * No retry happens here; the mapped error ends the Completable.
     */
    override fun execute(params: VoucherActionQuery): Completable =
        pointsRepository.redeemVoucher(params)
            .onErrorResumeNext { throwable -> Completable.error(mapError(throwable)) }
}
