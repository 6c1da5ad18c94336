/*
 * Loads all addresses and emits the first one flagged default billing, or completes without a
 * value when none is; repository errors pass through unchanged.
 */
package app.delivery

import app.address5.AddressRepository
import app.checkout2.UseCase
import be.dralera.feature.address.model.retrofit.response.Address
import io.reactivex.Maybe
import javax.inject.Inject

class GetDefaultBillingAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) : UseCase<Maybe<Address>, Void?> {

    override fun execute(params: Void?): Maybe<Address> =
        addressRepository.getAllAddresses()
            .flatMapMaybe(FindDefaultBillingAddress::invoke)

}
