package be.dralera.data.digital.receipts.data.network

import androidx.annotation.Keep
import rx.Completable
import rx.Single
import be.dralera.data.digital.receipts.model.api.response.general.GeneralReceiptsListResponse
import be.dralera.data.digital.receipts.model.api.response.ibiza.CurrentReceiptTypeResponse
import be.dralera.data.digital.receipts.model.api.response.ibiza.IbizaReceiptsListResponse
import receipts.request.SwitchReceiptTypeRequest
import httpclient.ReceiptImageResponse
import httpapi.BodyParam
import httpapi.HeaderParam
import httpapi.HttpGet
import httpapi.HttpUpdate
import httpapi.PathParam
import httpapi.QueryParam

/**
 * Keeps code shrinking from removing or renaming this interface and its annotated methods.
 */
@Keep
interface MyDralaLorApi {

    /**
     * The caller supplies the Accept header value. Both dates go into the query unchanged, with no
     * format check here.
     */
    @HttpGet("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipts/period")
    fun getIbizaDralaLor(
        @HeaderParam("Accept") acceptValue: String,
        @PathParam("customerId") customerId: String,
        @QueryParam("startDate") startDate: String,
        @QueryParam("endDate") endDate: String
    ): Single<IbizaReceiptsListResponse>

    @HttpGet("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipts")
    fun getGeneralDralaLor(
        @PathParam("customerId") customerId: String
    ): Single<GeneralReceiptsListResponse>

    @HttpGet("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipt/type")
    fun getCurrentReceiptType(
        @PathParam("customerId") customerId: String
    ): Single<CurrentReceiptTypeResponse>

    /**
     * All five values are required path or query parameters, and none is checked before the
     * request.
     */
    @HttpGet("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipts/media")
    fun getMyDralaLorImage(
        @PathParam("customerId") customerId: String,
        @QueryParam("tranId") tranId: String,
        @QueryParam("posId") posId: String,
        @QueryParam("storeId") storeId: String,
        @QueryParam("posDate") posDate: String
    ): Single<ReceiptImageResponse>

    /**
     * Completable completes or errors, and no response body reaches the caller.
     */
    @HttpUpdate("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipt/type")
    fun switchReceiptType(
        @PathParam("customerId") customerId: String,
        @BodyParam body: SwitchReceiptTypeRequest
    ): Completable

    /**
     * Sends no body, so the path alone selects the action.
     */
    @HttpUpdate("adws/v2/dralera.be/customers/{customerId}/loyalty/account/receipts/digital/toggle")
    fun toggleDralaLorOnlyOption(
        @PathParam("customerId") customerId: String
    ): Completable
}
