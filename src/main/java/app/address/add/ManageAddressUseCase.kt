/*
 * Creates an address through the repository, then re-fetches checkout availability with
 * billing-address presence updated, and turns known failures into user-facing exceptions. Creation
 * completes before the checkout state is read, so the availability call runs only after the
 * address exists. Errors from every step, including the availability fetch, pass through one
 * mapping block. Server errors become mapped messages, two API reason codes become exceptions with
 * localized text, and anything else is rethrown unchanged.
 */
package app.address.add

import app.address5.AddressRepository
import app.address.error.ApiException
import app.address.error.AppException.SimpleErrorException
import app.address.error.AppException.SimpleMessageException
import app.address.error.ServerErrorsException
import be.dralera.feature.user.model.request.ManageAddressRequest
import be.dralera.my.R
import checkout3.CheckoutService
import app.callables2.ConfigurationRepository
import app.error.StringsHolder
import app.misc.isTrue
import io.reactivex.Completable
import app.platform.StringProvider
import app.checkout2.UseCase
import javax.inject.Inject

class ManageAddressUseCase @Inject constructor(
    private val repository: AddressRepository,
    private val errorHandler: StringsHolder,
    private val stringRepository: StringProvider,
    private val checkoutRepository: CheckoutService,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Completable, ManageAddressRequest> {

    override fun execute(params: ManageAddressRequest): Completable =
        repository.createAddress(params)
            .andThen(checkoutRepository.observeCheckoutState())
            .flatMapCompletable { localDefaults ->
                val billingAddressToAdd =
                    localDefaults.hasBillingAddress || isTrue(params.billingAddress) || isTrue(params.defaultBilling)
                checkoutRepository.fetchAvailability(
                    localDefaults.copy(hasBillingAddress = billingAddressToAdd),
                )
            }
            .onErrorResumeNext {
                // Completable.error keeps the result failing; only the exception type is swapped.
                Completable.error(
                    when (it) {
                        is ServerErrorsException -> {
                            errorHandler.mapToErrorMessages(it)
                        }
                        is ApiException -> {
                            if (it.reasonCode == "duplicateAddressNickname") {
                                SimpleMessageException(stringRepository.getString(R.string.manage_address_nickname_not_unique_error))
                            } else if (it.reasonCode == "addressMaxNumberLimitReached") {
                                // A missing or non-numeric limit setting falls back to 5, and
                                // blockingGet waits for the setting synchronously inside the error
                                // handler.
                                val addressesLimitNumber = configurationRepository
                                    .getSetting("addresses.max.number.limit")
                                    .toSingle("")
                                    .blockingGet()
                                    .toIntOrNull() ?: 5
                                SimpleErrorException(
                                    stringRepository.getFormattedString(
                                        R.string.manage_address_postcode_max_addresses_amount_warning_message,
                                        addressesLimitNumber
                                    )
                                )
                            } else {
                                // Any other API reason code is passed on as the original
                                // exception.
                                it
                            }
                        }
                        else -> it
                    }
                )
            }
}
