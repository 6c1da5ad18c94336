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
     * The request always sets autoSave and defaultAddress to true for the address id in params.
     */
    override fun execute(params: String): Completable {
        return addressRepository.updateAddress(params, ManageAddressRequest(autoSave = true, defaultAddress = true))
    }
}
