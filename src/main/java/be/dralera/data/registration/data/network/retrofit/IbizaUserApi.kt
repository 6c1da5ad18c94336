package be.dralera.data.registration.data.network.retrofit

import androidx.annotation.Keep
import be.dralera.data.registration.data.model.request.ConvertGuestToRegisteredRequest
import be.dralera.data.registration.data.model.request.IbizaRegistrationRequest
import be.dralera.data.registration.data.model.request.LoyaltyProgramRegistrationRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keep stops code shrinking from removing or renaming this interface. Both create calls use the
 * same customers path, so only the body type tells a plain account from a loyalty one.
 */
@Keep
interface IbizaUserApi {

    /**
     * Creating a new Ibiza account using Ibiza api.
     */
    @POST("adws/v2/dralera.be/customers")
    fun createIbizaUser(
        @Body body: IbizaRegistrationRequest,
        @Header("Accept") acceptValue: String
    ): Completable

    /**
     * Creating a new loyalty program account using Ibiza api.
     */
    @POST("adws/v2/dralera.be/customers")
    fun createLoyaltyProgramUser(
        @Body body: LoyaltyProgramRegistrationRequest,
        @Header("Accept") acceptValue: String
    ): Completable

    /**
     * This function allows a guest to request to convert his profile to a registered one.
     */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/convertGuestToRegistered")
    fun convertGuestToRegistered(
        @Path("customerId") customerId: String,
        @Body body: ConvertGuestToRegisteredRequest,
        @Header("phoneNumberVerificationToken")
        phoneNumberVerificationToken: String
    ): Completable
}
