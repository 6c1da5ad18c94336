package address4

import app.address5.AddressRepository
import app.checkout2.UseCase
import be.dralera.feature.user.model.request.ManageAddressRequest
import io.reactivex.Completable
import javax.inject.Inject

class SetDefaultBillingAddressUseCase @Inject constructor(private val addressRepository: AddressRepository) :
    UseCase<Completable, String> {
    /**
     * params goes straight to updateAddress. The request always makes the address both the
     * default shipping and the default billing address.
     */
    override fun execute(params: String) =
        addressRepository.updateAddress(
            params,
            ManageAddressRequest(
                defaultShipping = true,
                defaultBilling = true
            )
        )
}
