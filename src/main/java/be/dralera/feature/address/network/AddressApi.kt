package be.dralera.feature.address.network

import androidx.annotation.Keep
import be.dralera.feature.address.model.retrofit.response.Address
import be.dralera.feature.address.model.retrofit.response.AddressResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import be.dralera.feature.user.model.request.ManageAddressRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Defines the API for the Address operations.
 */
@Keep
interface AddressApi {

    /**
     * Deletes specific address for a customer.
     */
    @DELETE("adws/v2/dralera.be/customers/{customerId}/addresses/{addressUid}")
    fun deleteAddress(@Path("customerId") customerId: String,
                      @Path("addressUid") addressUid: String): Completable

    /**
     * Creates new address for a customer.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/addresses")
    fun createAddress(@Path("customerId") customerId: String,
                      @Body addressUpdateRequest: ManageAddressRequest): Completable

    /**
     * Gets all addresses for a specific customer.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/addresses")
    fun getAllAddresses(@Path("customerId") customerId: String): Single<AddressResponse>

    /**
     * Updates existing address for a specific customer.
     */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/addresses/{addressId}")
    fun updateAddress(@Path("addressId") addressId: String,
                      @Body manageAddressRequest: ManageAddressRequest,
                      @Path("customerId") customerId: String): Completable

    /**
     * Validates postcode for delivery availability.
     */
    @GET("adws/v2/dralera.be/delivery/postcode/{postcode}/validate")
    fun validatePostcode(@Path("postcode") postcode: String): Single<MiveTroResponse>

    /**
     * Updates address for a specific anonymous cart.
     */
    @PUT("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/updateAddressForAnonymousCart")
    fun updateAddressForAnonymous(@Path("cartId") cartId: String,
                                  @Body manageAddressRequest: ManageAddressRequest,
                                  @Path("customerId") customerId: String): Completable

    /**
     * Gets specific address for a customer.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/addresses/{addressUid}?fields=FULL")
    fun getAddress(@Path("customerId") customerId: String,
                   @Path("addressUid") addressUid: String): Single<Address>
}
