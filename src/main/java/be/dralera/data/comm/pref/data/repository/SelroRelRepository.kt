/*
 * Abstraction over the three newsletter and loyalty calls, each returning a Single, so callers
 * depend on this contract rather than on the Retrofit interface.
 */
package be.dralera.data.comm.pref.data.repository

import androidx.annotation.Keep

import be.dralera.data.comm.pref.data.model.request.LoyaltyProfileStateRequest
import be.dralera.data.comm.pref.data.model.request.UpdateSelroRelRequest
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.model.response.LoyaltyProfileStateResponse
import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse

import io.reactivex.Single

@Keep
interface SelroRelRepository {

    /**
     * Takes the same two arguments as the API's getSelroRel, so an implementation can pass them
     * straight through.
     */
    fun getSelroRel(
        customerId: String,
        viewCodes: String
    ): Single<JalreNoResponse>

    /**
     * Takes no customerId, unlike SelroRelApi.updateSelroRel, so an implementation must supply
     * the path id itself.
     */
    fun updateSelroRel(request: UpdateSelroRelRequest): Single<UpdatedJalreNoResponse>

    /**
     * Like updateSelroRel, this takes no customerId, so an implementation must supply the path id
     * itself.
     */
    fun calculateLoyaltyProfile(request: LoyaltyProfileStateRequest): Single<LoyaltyProfileStateResponse>
}
