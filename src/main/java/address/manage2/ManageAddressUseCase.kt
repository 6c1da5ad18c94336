/*
 * Creates an address through the repository and sends any failure through
 * ManageAddressErrorMapper. The mapper reads errorHandler, stringRepository and
 * configurationRepository from this instance, so those three must stay visible to it, while
 * repository stays private.
 */
package address.manage2

import app.address5.AddressRepository
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.error.StringsHolder
import app.platform.StringProvider
import be.dralera.feature.user.model.request.ManageAddressRequest
import javax.inject.Inject

class ManageAddressUseCase @Inject constructor(
    private val repository: AddressRepository,
    val errorHandler: StringsHolder,
    val stringRepository: StringProvider,
    val configurationRepository: ConfigurationRepository,
): UseCase<Any?, ManageAddressRequest> {

    override fun execute(params: ManageAddressRequest): Any? =
        repository.createAddress(params)
            .onErrorResumeNext(ManageAddressErrorMapper(this))
}
