package be.dralera.data.comm.pref.data.network

import androidx.annotation.Keep

import aw0.x_2

import be.dralera.data.comm.pref.data.model.request.LoyaltyProfileStateRequest
import be.dralera.data.comm.pref.data.model.request.UpdateSelroRelRequest
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.model.response.LoyaltyProfileStateResponse
import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse

import httpannotations.a_2
import httpannotations.f_2
import httpannotations.o_2
import httpannotations.p_2
import httpannotations.s_2

/**
 * Kept out of code shrinking so this interface and its members are not stripped or renamed.
 */
@Keep
interface SelroRelApi {

    /**
     * viewCodes is one String that fills a single path segment.
     */
    @f_2("adws/v2/dralera.be/customers/{customerId}/newsletters/{viewCodes}")
    fun getSelroRel(
        @s_2("customerId") customerId: String,
        @s_2("viewCodes") viewCodes: String
    ): x_2<JalreNoResponse>

    /**
     * The customer id goes in the path, separately from the request body.
     */
    @p_2("adws/v2/dralera.be/customers/{customerId}/newsletters")
    fun updateSelroRel(
        @s_2("customerId") customerId: String,
        @a_2 body: UpdateSelroRelRequest
    ): x_2<UpdatedJalreNoResponse>

    @o_2("adws/v2/dralera.be/customers/{customerId}/newsletters/salesforce/calculateLoyaltyProfileState")
    fun calculateLoyaltyProfile(
        @s_2("customerId") customerId: String,
        @a_2 body: LoyaltyProfileStateRequest
    ): x_2<LoyaltyProfileStateResponse>
}
