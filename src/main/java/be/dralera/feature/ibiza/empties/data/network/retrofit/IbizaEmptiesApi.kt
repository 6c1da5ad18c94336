/*
 * Retrofit interface with one POST call that sends QR data for a customer. It returns a
 * Completable that signals only success or error.
 */
package be.dralera.feature.ibiza.empties.data.network.retrofit

import androidx.annotation.Keep

import be.dralera.feature.ibiza.empties.data.network.retrofit.request.QrDataRequest

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps code shrinking from removing or renaming this interface, which Retrofit reads by
 * reflection.
 */
@Keep
interface IbizaEmptiesApi {

    @POST("adws/v2/store.example/customers/{customerId}/empties/identify")
    fun identifyEmpties(
        @Path("customerId") customerId: String,
        @Body body: QrDataRequest
    ) : Completable
}
