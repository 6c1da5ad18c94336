/*
 * Gathers the address screen's use cases into one injectable object and exposes the
 * free-typing-disabled configuration value as a Single.
 */
package address4

import app.config3.ConfigurationLoader
import app.delivery.GetAddressesUseCase
import app.feature.location.LocationMapFeatureToggle
import app.manageaddress.MaxAddressLimitUseCase
import domain.auth.GuestStatusUseCase
import io.reactivex.Single
import javax.inject.Inject

class AddressUseCases @Inject constructor(
    val loadAddressesUseCase: GetAddressesUseCase,
    val setDefaultDeliveryAddressUseCase: ManageAddressUseCase,
    val setDefaultBillingAddressUseCase: SetDefaultBillingAddressUseCase,
    val getMaxAddressesAmount: MaxAddressLimitUseCase,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getAddAddressHeaderUseCase: AddressFetchUseCase,
    val checkGoogleAddressMapEnabledUseCase: LocationMapFeatureToggle,
    val loadConfigurationUseCase: ConfigurationLoader
) {

    /**
     * Loads the configuration under the free-typing key and passes the result through
     * AddressIdMapper, which returns it unchanged.
     */
    fun observeFreetypingDisabled(): Single<*> = loadConfigurationUseCase.execute("feature.address.freetyping.disabled").map(AddressIdMapper()::invoke)
}
