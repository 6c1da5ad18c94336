package app.module2

import app.address.error.ApiException
import app.address.error.AppException
import be.dralera.data.personal.offers.R
import io.reactivex.Completable

/**
 * Class mapping [ActivateAllSelviVikUseCase] errors
 */
class ActivateAllOfferErrorMapper(
    private val activateAllUseCase: ActivateAllSelviVikUseCase
) : Function1<Throwable, Completable> {

    /**
     * Only these four reason codes become an ActivateSelmeTroException that carries the
     * localized snackbar text and the original code. Any other ApiException or throwable is
     * re-emitted unchanged.
     */
    override fun invoke(t: Throwable): Completable = when (t) {
        is ApiException -> when (val code = t.reasonCode) {
            "maxActivationReached",
            "selmeTroCannotBeActivated",
            "notAllowedToAccessPO",
            "unknownIdentifier" -> {
                val string =
                    activateAllUseCase.stringRepository.getString(R.string.edeals_activation_error_snackbar_text)
                Completable.error(AppException.ActivateSelmeTroException(string, code))
            }
            else -> Completable.error(t)
        }
        else -> Completable.error(t)
    }
}
