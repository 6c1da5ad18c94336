package app.module2

import app.address.error.ApiException
import app.address.error.AppException
import listitem.ListItem2
import be.dralera.data.personal.offers.R
import io.reactivex.Single

/**
 * Class mapping [GetSelviVikWithLimitUseCase] errors
 */
class RangeErrorMapper(private val activateUseCase: GetSelviVikWithLimitUseCase) :
    Function1<Throwable, Single<List<ListItem2>>> {

    /**
     * Only unknownIdentifier and notAllowedToAccessPO become a SelviVikRangeException with
     * the localized range title and body and the original reason code. Other ApiExceptions and
     * other throwables are re-emitted unchanged.
     */
    override fun invoke(t: Throwable): Single<List<ListItem2>> = when (t) {
        is ApiException -> when (val reasonCode = t.reasonCode) {
            "unknownIdentifier", "notAllowedToAccessPO" -> {
                val customTitle =
                    activateUseCase.stringRepository.getString(R.string.edeals_range_error_title)
                val customMessage =
                    activateUseCase.stringRepository.getString(R.string.edeals_range_error_body)
                Single.error(
                    AppException.SelviVikRangeException(
                        title = customTitle,
                        message = customMessage,
                        reasonCode = reasonCode
                    )
                )
            }
            else -> Single.error(t)
        }
        else -> Single.error(t)
    }
}
