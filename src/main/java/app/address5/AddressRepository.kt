package app.address5

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import be.dralera.feature.address.model.retrofit.response.Address
import be.dralera.feature.address.model.retrofit.response.AddressResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import be.dralera.feature.user.model.request.ManageAddressRequest

/**
 * Repository is used to retrieve address data from network.
 *
 */

interface AddressRepository {
    /**
     * Fetches a single address by its uid.
     */
    fun getAddress(uid: String): Single<Address>

    fun createAddress(createRequest: ManageAddressRequest): Completable

    fun deleteAddress(uid: String): Completable

    fun observeAddresses(): Observable<Any?>

    fun observeAddressState(): Observable<Any?>

    /**
     * The anonymous update is keyed by a cart id rather than an address id.
     */
    fun updateAddressForAnonymous(cartId: String, manageAddressRequest: ManageAddressRequest): Completable

    fun updateAddress(addressId: String, manageAddressRequest: ManageAddressRequest): Completable

    /**
     * Returns the API's Single as is, without the error mapping of the other lookups.
     */
    fun validatePostcode(postcode: String): Single<MiveTroResponse>

    fun getAllAddresses(): Single<List<Address>>
}
