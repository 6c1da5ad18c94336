package address4

import app.address5.AddressRepository
import app.checkout2.UseCase
import be.dralera.feature.user.model.request.ManageAddressRequest
import io.reactivex.Completable
import javax.inject.Inject

class ManageAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) : UseCase<Completable, String> {

    /**
     * The request makes the address in params the default shipping and billing address.
     */
    override fun execute(params: String): Completable {
        return addressRepository.updateAddress(params, ManageAddressRequest(defaultShipping = true, defaultBilling = true))
    }
}
