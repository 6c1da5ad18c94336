/*
 * Maps a failure from an address request to the error the caller receives, and every branch
 * re-emits it as a failed Completable, so the stream still errors. HTTP codes 500 to 504 become a
 * CauseException with the server-unavailable text, so 503 is wrapped but 505 passes through. A
 * ServerErrorsException goes to the StringsHolder. An addressMaxNumberLimitReached ApiException
 * becomes a SimpleErrorException whose text carries the configured address limit, read blocking; a
 * failed or non-numeric setting falls back to 5. Anything else is re-emitted unchanged.
 */
package address.manage2

import app.address.error.ApiException
import app.address.error.ServerErrorsException
import io.reactivex.Completable
import retrofit2.HttpException

internal class ManageAddressErrorMapper(
    private val useCase: ManageAddressUseCase,
) : (Throwable) -> Completable {

    override fun invoke(throwable: Throwable): Completable =
        Completable.error(when (throwable) {
            is HttpException ->
                if (throwable.code() in (500..504))
                    app.address.error.AppException.CauseException(
                        useCase.stringRepository.getString(be.dralera.data.personal.info.R.string.application_server_unavailable_error_dialog_message),
                        throwable
                    )
                else throwable

            is ServerErrorsException -> useCase.errorHandler.mapToErrorMessages(throwable)
            is ApiException -> when (throwable.reasonCode) {
                "addressMaxNumberLimitReached" ->
                    app.address.error.AppException.SimpleErrorException(
                        useCase.stringRepository.getFormattedString(
                            be.dralera.data.personal.info.R.string.manage_address_postcode_max_addresses_amount_warning_message,
                            useCase.configurationRepository.getSetting("addresses.max.number.limit")
                                .onErrorReturnItem("")
                                .blockingGet()
                                .toIntOrNull() ?: 5
                        )
                    )

                else -> throwable
            }

            else -> throwable
        })
}
