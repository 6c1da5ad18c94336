/*
 * Maps burn offer failures. An ApiException whose reason code is unknownIdentifier or
 * notAllowedToAccessPO becomes a SelviVikRangeException, which carries the range error title and
 * body from the use case's string provider and the same reason code. Any other exception, API or
 * not, passes through unchanged. The result is always a failed Single.
 */
package app.offers.burn

import app.address.error.AppException
import app.address.error.ApiException
import be.dralera.data.personal.offers.R
import io.reactivex.Single
import app.charity2.OfferDataDto

internal class BurnOfferErrorMapper(
    private val useCase: BurnOfferUseCase,
    ) : (Throwable) -> Single<OfferDataDto> {

    override fun invoke(it: Throwable): Single<OfferDataDto> {
        return Single.error (
            when(it) {
                is ApiException -> when (it.reasonCode) {
                    "unknownIdentifier", "notAllowedToAccessPO" -> {
                        AppException.SelviVikRangeException(
                            title = useCase.stringRepository.getString(R.string.edeals_range_error_title),
                            message = useCase.stringRepository.getString(R.string.edeals_range_error_body),
                            reasonCode = it.reasonCode
                        )
                    }
                    else -> it
                }
                else -> it
            }
        )
    }
}
