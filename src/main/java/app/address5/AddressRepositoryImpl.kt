/*
 * Wraps the network address API so that most calls pass the fixed user argument "current" (the
 * anonymous update passes "anonymous" instead) and replace any failure with the result of
 * ErrorMapper.mapThrowable, so callers see app errors instead of raw network errors.
 * validatePostcode is the only API call returned without that mapping. The two observe methods
 * make no API call here: each wraps a callable built in place in Observable.fromCallable, which
 * runs it on every subscription and emits its single result.
 */
package app.address5

import android.content.res.Resources
import app.data2.ErrorMapper
import app.cytera.impl.PlaceholderContentCallable
import app.init.BackgroundTask
import app.module.LogSink
import be.dralera.feature.address.model.retrofit.response.Address
import be.dralera.feature.address.model.retrofit.response.AddressResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import be.dralera.feature.address.network.AddressApi
import be.dralera.feature.user.model.request.ManageAddressRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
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

    override fun getAddress(uid: String): Single<Address> {
        // onErrorResumeNext swaps the upstream error for a new error Single carrying the mapped
        // throwable, so a success value passes through untouched.
        return addressApi.getAddress("current", uid).onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun createAddress(createRequest: ManageAddressRequest): Completable {
        return addressApi.createAddress("current", createRequest).onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun deleteAddress(uid: String): Completable {
        return addressApi.deleteAddress("current", uid).onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun observeAddresses(): Observable<Any?> {
        return Observable.fromCallable(BackgroundTask(this, 14))
    }


    override fun observeAddressState(): Observable<Any?> {
        return Observable.fromCallable<Any?>(PlaceholderContentCallable(1))
    }

    override fun updateAddressForAnonymous(cartId: String, manageAddressRequest: ManageAddressRequest): Completable {
        // The cart id, not an address id, identifies what is updated, and "anonymous" goes last
        // where the other calls pass "current".
        return addressApi.updateAddressForAnonymous(cartId, manageAddressRequest, "anonymous").onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun updateAddress(addressId: String, manageAddressRequest: ManageAddressRequest): Completable {
        // Here "current" is the last argument, whereas getAddress, createAddress and deleteAddress
        // pass it first.
        return addressApi.updateAddress(addressId, manageAddressRequest, "current").onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun validatePostcode(postcode: String): Single<MiveTroResponse> {
        return addressApi.validatePostcode(postcode)
    }

    override fun getAllAddresses(): Single<List<Address>> {
        // the failure is logged first and then mapped to an app error
        val loggedAddresses = addressApi.getAllAddresses("current").doOnError { log.error(AddressRepositoryImpl::class.java.simpleName) }
        // Only the addresses list is emitted, not the whole response.
        val addresses = loggedAddresses.map<List<Address>>(AddressResponse::addresses)
        // doOnError sits upstream of map, so a failure raised while extracting the list is still
        // mapped here but is not logged; the log call receives only the class name, not the
        // throwable.
        return addresses.onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
    }
}
