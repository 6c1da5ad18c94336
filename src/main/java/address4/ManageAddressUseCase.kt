package address4

import app.address5.AddressRepository
import app.checkout2.UseCase
import aw0.b_2
import be.dralera.feature.user.model.request.ManageAddressRequest
import javax.inject.Inject

class ManageAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) : UseCase<b_2, String> {

    /**
     * The request always sets autoSave and defaultAddress to true for the address id in params.
     */
    override fun execute(params: String): b_2 {
        return addressRepository.updateAddress(params, ManageAddressRequest(autoSave = true, defaultAddress = true))
    }
}
