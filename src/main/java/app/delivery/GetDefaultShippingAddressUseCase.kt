/*
 * Loads all addresses and maps the list to the first one flagged default shipping; the nullable
 * result type matches the finder returning null when none is flagged.
 */
package app.delivery

import app.address5.AddressRepository
import app.checkout2.UseCase
import be.dralera.feature.address.model.retrofit.response.Address
import io.reactivex.Single
import javax.inject.Inject

class GetDefaultShippingAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) : UseCase<Single<Address?>, Void?> {

    override fun execute(params: Void?): Single<Address?> =
        addressRepository.getAllAddresses()
            .map(FindDefaultShippingAddress::invoke)

}
