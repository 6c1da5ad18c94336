/*
 * Injectable address form model that passes its string-keyed map of field live data and its string
 * provider straight to ManageAddressFormViewModel, and keeps an AddressToLiftMapper as a private
 * field.
 */
package address.manage

import address.mapping.AddressToLiftMapper
import app.manageaddress.ManageAddressFormViewModel
import app.platform.StringProvider
import config.livedata.BaseLiveData
import javax.inject.Inject

class AddressFormModel @Inject constructor(
    formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>,
    private val addressToLiftMapper: AddressToLiftMapper,
    stringRepository: StringProvider
) : ManageAddressFormViewModel(formFields, stringRepository)
