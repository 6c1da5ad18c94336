/*
 * Identifies the customer for an empties request: it takes the cart from the CartRepository and
 * passes it, together with the QR data, to the empties repository's identify call. The resulting
 * Completable's failures go through handleError, which turns known server and API errors into
 * app-specific exceptions before they reach the subscriber.
 */
package velladex

import app.address.error.ApiException
import app.address.error.AppException.FeatureIbizaDisabled
import app.address.error.AppException.IbizaEmptiesException
import app.address.error.ServerGenericException
import app.cart4.CartRepository
import app.checkout2.UseCase
import be.dralera.feature.ibiza.empties.data.network.retrofit.request.QrDataRequest
import empties3.EmptiesRepository
import io.reactivex.Completable
import javax.inject.Inject
import retrofit2.HttpException

class EmptiesRequestUseCase @Inject constructor(
    val emptiesRepository: EmptiesRepository,
    private val scheduler: CartRepository
) : UseCase<Completable, QrDataRequest> {

    /**
     * identify runs for each cart that observeCart emits, and errors from either step end up in
     * handleError.
     */
    override fun execute(params: QrDataRequest) =
        scheduler.observeCart().flatMapCompletable { userCart -> emptiesRepository.identify(params, userCart) }
            .onErrorResumeNext { throwable: Throwable -> handleError(throwable) }

    /**
     * A ServerGenericException whose cause is an HTTP 403 becomes IbizaEmptiesException with
     * reasonCode customerNotIbizaMember. The listed ApiException codes become
     * IbizaEmptiesException carrying the message (an empty string if it is null) and the code.
     * featureDisabled becomes FeatureIbizaDisabled. Any other error passes through unchanged.
     */
    private fun handleError(throwable: Throwable): Completable {
        return when (throwable) {
            is ServerGenericException ->
                if ((throwable.cause as? HttpException)?.code() == 403) Completable.error(IbizaEmptiesException(reasonCode = "customerNotIbizaMember")) else Completable.error(throwable)
            is ApiException -> when (throwable.reasonCode) {
                "cannotConnectToRvm",
                "invalidRvmQrCode",
                "emptiesMissingOrInvalidApiKey",
                "emptiesUnknownError",
                "rvmBusyOrNotSupported",
                "emptiesConsumerIdentificationTimeout",
                "emptiesClientNotAuthorized" -> Completable.error(IbizaEmptiesException(reasonMessage = throwable.message ?: "", reasonCode = throwable.reasonCode))
                "featureDisabled" -> Completable.error(FeatureIbizaDisabled())
                else -> Completable.error(throwable)
            }
            else -> Completable.error(throwable)
        }
    }
}
