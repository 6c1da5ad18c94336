/*
 * Exposes the repository's full address list as an Observable for callers that need that stream
 * type.
 */
package app.delivery

import app.address5.AddressRepository
import app.checkout2.UseCase
import be.dralera.feature.address.model.retrofit.response.Address
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The customer's addresses, fetched once per subscription.
 */
class DefaultAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) : UseCase<Observable<List<Address>>, Void?> {

    /**
     * The parameter is ignored; callers pass null.
     */
    override fun execute(params: Void?): Observable<List<Address>> {
        // The repository result is a Single, so the Observable emits one list and completes, or
        // emits the error.
        return addressRepository.getAllAddresses().toObservable()
    }

}
