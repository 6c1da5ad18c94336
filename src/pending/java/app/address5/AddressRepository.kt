package app.address5

import app.rx.DeferredRequest
import app.rx.FaqSingle
import app.rx.Observable
import app.rx.Single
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
    fun getAddress(uid: String): FaqSingle<AddressResponse?>

    fun createAddress(createRequest: ManageAddressRequest): DeferredRequest

    fun deleteAddress(uid: String): DeferredRequest

    fun observeAddresses(): Observable<Any?>

    fun observeAddressState(): Observable<Any?>

    /**
     * The anonymous update is keyed by a cart id rather than an address id.
     */
    fun updateAddressForAnonymous(cartId: String, manageAddressRequest: ManageAddressRequest): DeferredRequest

    fun updateAddress(addressId: String, manageAddressRequest: ManageAddressRequest): DeferredRequest

    /**
     * Returns a plain Single rather than a FaqSingle, unlike the other lookups.
     */
    fun validatePostcode(postcode: String): Single<MiveTroResponse?>

    fun getAllAddresses(): FaqSingle<Any?>
}
