package be.dralera.data.registration.data.network.retrofit

import androidx.annotation.Keep
import aw0.b_2
import be.dralera.data.registration.data.model.request.ConvertGuestToRegisteredRequest
import be.dralera.data.registration.data.model.request.IbizaRegistrationRequest
import be.dralera.data.registration.data.model.request.LoyaltyProgramRegistrationRequest
import httpannotations.a_2
import httpannotations.i_2
import httpannotations.n_2
import httpannotations.o_2
import httpannotations.s_2

/**
 * Keep stops code shrinking from removing or renaming this interface. Both create calls use the
 * same customers path, so only the body type tells a plain account from a loyalty one.
 */
@Keep
interface IbizaUserApi {

    /**
     * Creating a new Ibiza account using Ibiza api.
     */
    @o_2("adws/v2/dralera.be/customers")
    fun createIbizaUser(
        @a_2 body: IbizaRegistrationRequest,
        @i_2("Accept") acceptValue: String
    ): b_2

    /**
     * Creating a new loyalty program account using Ibiza api.
     */
    @o_2("adws/v2/dralera.be/customers")
    fun createLoyaltyProgramUser(
        @a_2 body: LoyaltyProgramRegistrationRequest,
        @i_2("Accept") acceptValue: String
    ): b_2

    /**
     * This function allows a guest to request to convert his profile to a registered one.
     */
    @n_2("adws/v2/dralera.be/customers/{customerId}/convertGuestToRegistered")
    fun convertGuestToRegistered(
        @s_2("customerId") customerId: String,
        @a_2 body: ConvertGuestToRegisteredRequest,
        @i_2("phoneNumberVerificationToken")
        phoneNumberVerificationToken: String
    ): b_2
}
