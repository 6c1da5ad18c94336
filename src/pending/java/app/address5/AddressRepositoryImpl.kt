package app.address5

import android.content.res.Resources
import app.data2.ErrorMapper
import app.cytera.impl.PlaceholderContentCallable
import app.init.BackgroundTask
import app.module.LogSink
import app.rx.Completable
import app.rx.DeferredRequest
import app.rx.FaqSingle
import app.rx.Observable
import app.rx.Single
import app.rx.SingleDoOnError
import app.rx.SingleMap
import be.dralera.feature.address.model.retrofit.response.AddressResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import be.dralera.feature.address.network.AddressApi
import be.dralera.feature.user.model.request.ManageAddressRequest
import javax.inject.Inject

/**
 * Repository is used to retrieve address data from network.
 *
 */

class AddressRepositoryImpl @Inject constructor(
    private val addressApi: AddressApi,
    val log: LogSink,
    val errorHandler: ErrorMapper,
    val resources: Resources
) : AddressRepository {

    override fun getAddress(uid: String): FaqSingle<AddressResponse?> {
        // Every call except the anonymous update passes "current" to the API. Failures are
        // replaced by the error from errorHandler.
        return FaqSingle(addressApi.getAddress("current", uid)) { Single.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun createAddress(createRequest: ManageAddressRequest): DeferredRequest {
        return DeferredRequest(addressApi.createAddress("current", createRequest)) { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun deleteAddress(uid: String): DeferredRequest {
        return DeferredRequest(addressApi.deleteAddress("current", uid)) { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun observeAddresses(): Observable<Any?> {
        return Observable(BackgroundTask(this, 14))
    }


    override fun observeAddressState(): Observable<Any?> {
        return Observable(PlaceholderContentCallable(1))
    }

    override fun updateAddressForAnonymous(cartId: String, manageAddressRequest: ManageAddressRequest): DeferredRequest {
        // The only call that passes "anonymous". It takes the cart id in place of an address id.
        return DeferredRequest(addressApi.updateAddressForAnonymous(cartId, manageAddressRequest, "anonymous")) { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun updateAddress(addressId: String, manageAddressRequest: ManageAddressRequest): DeferredRequest {
        return DeferredRequest(addressApi.updateAddress(addressId, manageAddressRequest, "current")) { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun validatePostcode(postcode: String): Single<MiveTroResponse?> {
        // Returned as is, so failures reach the caller without going through errorHandler.
        return addressApi.validatePostcode(postcode)
    }

    override fun getAllAddresses(): FaqSingle<Any?> {
        // the failure is logged first and then mapped to an app error
        val loggedAddresses = SingleDoOnError(addressApi.getAllAddresses("current")) { log.error(AddressRepositoryImpl::class.java.simpleName) }
        // Only the addresses list is emitted, not the whole response. The result is typed Any?.
        val addresses = SingleMap(loggedAddresses, AddressResponse::addresses)
        return FaqSingle(addresses) { Single.error(errorHandler.mapThrowable(it, null)) }
    }
}
