/*
 * Handles time slots for a cart: listing them, selecting one by id, and checking stock for a slot.
 * Selection is a PATCH that emits only completion or an error. The stock check takes the same kind
 * of timeSlotId and returns StockAvailability.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Completable
import io.reactivex.Single

import be.dralera.data.checkout.model.retrofit.StockAvailability
import be.dralera.data.checkout.model.retrofit.response.TimeSlotResponse

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API exposing time slot related calls
 */
@Keep
interface TimeSlotApi {

    /**
     * return time slots
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/timeslots")
    fun getTimeSlots(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Query("onlyAvailable") onlyAvailable: Boolean
    ): Single<TimeSlotResponse>

    /** Select a time slot */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/timeslots/{timeSlotId}")
    fun selectTimeSlot(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("timeSlotId") timeSlotId: String
    ): Completable

    /**
     * timeSlotId sits directly after the cart id in the path. atpCheckRequired is nullable: null
     * drops the query parameter entirely, while true or false is sent as atpCheckRequired=true or
     * atpCheckRequired=false.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/{timeSlotId}/stock")
    fun getStockAvailability(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("timeSlotId") timeSlotId: String,
        @Query("atpCheckRequired") atpCheckRequired: Boolean?
    ): Single<StockAvailability>
}
