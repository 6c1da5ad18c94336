/*
 * Loads the user's default billing address and wraps it in a DefaultBillingAddress. The many
 * injected use cases and repositories are held as fields, but in this code only the default
 * billing address loader takes part in producing a result.
 */
package checkout.address

import io.reactivex.Single
import app.address.AddressRequestMapper
import app.async.tasks.ConfigurationLookupUseCase
import app.delivery.DefaultAddressUseCase
import app.delivery.GetDefaultBillingAddressUseCase
import app.di.providers2.LoginStore
import app.referencedata.ReferenceDataCountriesRepository
import app.user.FullUserInfoUseCase
import app.user.GetGeneralUserInfoUseCase
import address.manage2.ConvertToBusinessCustomerUseCase
import address.manage2.ManageAddressUseCase
import address.manage2.ManageAddressWithParamsUseCase
import app.usecase.executeWithoutParams
import address3.DefaultBillingAddress
import javax.inject.Inject

class LoadBillingAddressUseCase @Inject constructor(
    val getRulesUseCase: ConfigurationLookupUseCase,
    private val loadCountriesUseCase: ReferenceDataCountriesRepository,
    private val addAddressInfoUseCase: ManageAddressUseCase,
    internal val editAddressInfoUseCase: ManageAddressWithParamsUseCase,
    private val getDefaultCountryIsoUseCase: DefaultAddressUseCase,
    private val getGeneralUserInfoUseCase: GetGeneralUserInfoUseCase,
    private val getFullUserInfoUseCase: FullUserInfoUseCase,
    private val addressFormDataToManageRequestMapper: AddressRequestMapper,
    private val configs: MutableList<String>,
    internal val convertToBusinessUseCase: ConvertToBusinessCustomerUseCase,
    private val loadDefaultBillingAddressUseCase: GetDefaultBillingAddressUseCase,
    private val saveBusinessCustomerCartUseCase: CreateDefaultCartUseCase,
    internal val loginStateRepository: LoginStore
) {

    /**
     * Always emits a DefaultBillingAddress object: when the loader finds an address, the object
     * wraps it, and when the loader completes empty, the object wraps null instead, so the Single
     * does not complete without a value. Errors from the loader still propagate.
     */
    fun loadDefaultBillingAddress(): Single<DefaultBillingAddress?> {
        // AddressMapper turns each loaded Address into a DefaultBillingAddress before the empty
        // fallback is applied.
        return loadDefaultBillingAddressUseCase.executeWithoutParams()
            .map(AddressMapper.MAPPER)
            .switchIfEmpty(Single.just(DefaultBillingAddress(null)))
    }
}
