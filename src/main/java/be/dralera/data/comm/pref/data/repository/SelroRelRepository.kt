package be.dralera.data.comm.pref.data.repository

import androidx.annotation.Keep

import aw0.x_2

import be.dralera.data.comm.pref.data.model.request.LoyaltyProfileStateRequest
import be.dralera.data.comm.pref.data.model.request.UpdateSelroRelRequest
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.model.response.LoyaltyProfileStateResponse
import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse

/**
 * Kept out of code shrinking so this interface and its members survive.
 */
@Keep
interface SelroRelRepository {

    fun getSelroRel(
        customerId: String,
        viewCodes: String
    ): x_2<JalreNoResponse>

    /**
     * Takes no customerId, unlike SelroRelApi.updateSelroRel, so an implementation must supply
     * the path id itself.
     */
    fun updateSelroRel(request: UpdateSelroRelRequest): x_2<UpdatedJalreNoResponse>

    fun calculateLoyaltyProfile(request: LoyaltyProfileStateRequest): x_2<LoyaltyProfileStateResponse>
}
