/*
 * Retrofit endpoint declarations for a customer's loyalty receipts. They cover two receipt
 * listings, reading and setting the receipt type, one receipt's media, and a digital toggle. Each
 * path fills its customerId segment from the caller's argument. Reads return a Single that emits
 * one converted body or an error, writes return a Completable that signals only completion or
 * failure, and no request is sent until something subscribes.
 */
package be.dralera.data.digital.receipts.data.network

import androidx.annotation.Keep
import io.reactivex.Completable
import io.reactivex.Single
import be.dralera.data.digital.receipts.model.api.response.general.GeneralReceiptsListResponse
import be.dralera.data.digital.receipts.model.api.response.ibiza.CurrentReceiptTypeResponse
import be.dralera.data.digital.receipts.model.api.response.ibiza.IbizaReceiptsListResponse
import receipts.request.SwitchReceiptTypeRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kept through code shrinking, because Retrofit builds its implementation of this interface at
 * runtime.
 */
@Keep
interface MyDralaLorApi {

    /**
     * Each caller supplies its own Accept header value, and the two dates go out as plain query
     * strings, so their format is up to the caller.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipts/period")
    fun getIbizaDralaLor(
        @Header("Accept") acceptValue: String,
        @Path("customerId") customerId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Single<IbizaReceiptsListResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipts")
    fun getGeneralDralaLor(
        @Path("customerId") customerId: String
    ): Single<GeneralReceiptsListResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipt/type")
    fun getCurrentReceiptType(
        @Path("customerId") customerId: String
    ): Single<CurrentReceiptTypeResponse>

    /**
     * Returns the raw body with no conversion; the subscriber must read and close it.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipts/media")
    fun getMyDralaLorImage(
        @Path("customerId") customerId: String,
        @Query("tranId") tranId: String,
        @Query("posId") posId: String,
        @Query("storeId") storeId: String,
        @Query("posDate") posDate: String
    ): Single<ResponseBody>

    /**
     * Uses the same path as getCurrentReceiptType, with the request object serialized as the body.
     */
    @PUT("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipt/type")
    fun switchReceiptType(
        @Path("customerId") customerId: String,
        @Body body: SwitchReceiptTypeRequest
    ): Completable

    /**
     * Has no body parameter, so the customer id is the only input this call sends.
     */
    @PUT("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipts/digital/toggle")
    fun toggleDralaLorOnlyOption(
        @Path("customerId") customerId: String
    ): Completable
}
