/*
 * Exposes the repository's address state stream as a use case; the parameter is ignored, so
 * callers can pass null.
 */
package address4

import app.address5.AddressRepository
import app.checkout2.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class AddressFetchUseCase @Inject constructor(private val addressRepository: AddressRepository) :
    UseCase<Observable<Any?>, Void?> {
    override fun execute(parameter: Void?) = addressRepository.observeAddressState()
}
