package app.module2

import app.address.error.ApiException
import app.address.error.AppException
import be.dralera.data.personal.offers.R
import io.reactivex.Completable

/**
 * Class mapping [ActivateSelmeTroUseCase] errors
 */
class ActivateOfferErrorMapper(
    private val activateUseCase: ActivateSelmeTroUseCase
) : Function1<Throwable, Completable> {

    /**
     * These are the same four reason codes as in ActivateAllOfferErrorMapper. They become
     * ActivateSelmeTroException with the snackbar text and the original code. Everything else
     * is re-emitted unchanged.
     */
    override fun invoke(t: Throwable): Completable = when (t) {
        is ApiException -> when (val code = t.reasonCode) {
            "maxActivationReached",
            "selmeTroCannotBeActivated",
            "notAllowedToAccessPO",
            "unknownIdentifier" -> {
                val string =
                    activateUseCase.stringRepository.getString(R.string.edeals_activation_error_snackbar_text)
                Completable.error(AppException.ActivateSelmeTroException(string, code))
            }
            else -> Completable.error(t)
        }
        else -> Completable.error(t)
    }
}
