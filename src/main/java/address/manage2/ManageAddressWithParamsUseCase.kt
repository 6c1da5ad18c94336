/*
 * Updates the address with the given id through the repository and maps its failures as
 * ManageAddressErrorMapper does, but inline against this class's own fields. Codes 500 to 504
 * become a server-unavailable CauseException, a ServerErrorsException goes to the StringsHolder,
 * an addressMaxNumberLimitReached ApiException becomes a limit warning, and everything else fails
 * unchanged.
 */
package address.manage2

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException
import app.address5.AddressRepository
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.error.StringsHolder
import app.platform.StringProvider
import io.reactivex.Completable
import be.dralera.feature.user.model.request.ManageAddressRequest
import javax.inject.Inject
import retrofit2.HttpException

class ManageAddressWithParamsUseCase @Inject constructor(
    private val repository: AddressRepository,
    val errorHandler: StringsHolder,
    val stringRepository: StringProvider,
    val configurationRepository: ConfigurationRepository,
): UseCase<Any?, Pair<String, ManageAddressRequest>> {

    override fun execute(params: Pair<String, ManageAddressRequest>): Completable {
        // The pair's first value is the address id and its second is the request, in the order
        // updateAddress takes them.
        val (id, request) = params
        // The limit shown in the warning is read with blockingGet on whatever thread the error
        // arrives on. A failed lookup yields "" and therefore 5, as does a non-numeric value such
        // as "ten".
        return repository.updateAddress(id, request)
            .onErrorResumeNext { throwable -> Completable.error(when (throwable) {
                is HttpException ->
                    if (throwable.code() in (500..504))
                        // The original HttpException is kept as the cause. Codes outside 500..504,
                        // such as 404, are re-emitted as they are.
                        AppException.CauseException(
                            stringRepository.getString(be.dralera.data.personal.info.R.string.application_server_unavailable_error_dialog_message),
                            throwable
                        )
                    else throwable

                is ServerErrorsException -> errorHandler.mapToErrorMessages(throwable)
                is ApiException -> when (throwable.reasonCode) {
                    "addressMaxNumberLimitReached" ->
                        AppException.SimpleErrorException(
                            stringRepository.getFormattedString(
                                be.dralera.data.personal.info.R.string.manage_address_postcode_max_addresses_amount_warning_message,
                                configurationRepository.getSetting("addresses.max.number.limit")
                                    .onErrorReturnItem("")
                                    .blockingGet()
                                    .toIntOrNull() ?: 5
                            )
                        )

                    else -> throwable
                }

                else -> throwable
            }) }
    }
}
