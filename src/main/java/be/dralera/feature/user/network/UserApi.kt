/*
 * Declares the Retrofit endpoints for password handling, customer profile updates, guest
 * registration and VAT checks. Retrofit builds the implementation, and a call runs only when the
 * returned RxJava Single or Completable is subscribed. A Completable completes on a 2xx status and
 * otherwise errors with the HTTP failure, while a Single emits the converted body. Paths starting
 * with '/' resolve from the host root, and the others are appended to the base URL's path.
 */
package be.dralera.feature.user.network

import androidx.annotation.Keep

import io.reactivex.Completable
import io.reactivex.Single

import be.dralera.core.model.retrofit.response.resetpassword.TokenResponse
import be.dralera.feature.user.model.request.UpdateUserRequest
import be.dralera.feature.user.model.response.LoginResponse
import be.dralera.feature.user.model.response.vatnumber.VatValidationResponse
import be.dralera.feature.user.model.retrofit.request.GuestUserInfoRequest
import be.dralera.feature.user.model.retrofit.request.RequestForgotPasswordBody
import be.dralera.feature.user.model.retrofit.request.ResetPasswordByMobileNumberBody
import be.dralera.feature.user.model.retrofit.request.UpdatePasswordRequest
import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest
import be.dralera.feature.user.model.retrofit.request.UpdateUserLanguage

import retrofit2.Response

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface UserApi {

    /**
     * The phone verification token is sent only as a request header, and the emitted TokenResponse
     * is the converted JSON body.
     */
    @POST("/adws/v2/dralera.be/forgottenpasswordtokens/mobilenumber/token")
    fun getTokenToResetPassword(@Header("phoneNumberVerificationToken") phoneNumberVerificationToken: String): Single<TokenResponse>

    @Headers("Accept: application/vnd.adws.api.v2+json")
    @PUT("adws/v2/dralera.be/customers/current/changepassword")
    fun changePassword(@Body body: UpdatePasswordRequest): Completable

    /**
     * Wrapping the result in Response<ResponseBody> makes the Single emit for any HTTP status. The
     * caller then checks the code and reads the raw, unconverted body, and only network or I/O
     * failures reach onError.
     */
    @Headers("Accept: application/vnd.adws.api.v2+json")
    @POST("adws/v2/dralera.be/forgottenpasswordtokens")
    fun requestForgotPassword(@Body body: RequestForgotPasswordBody): Single<Response<ResponseBody>>

    /**
     * The reset token goes in the resetPasswordToken header, separate from the body, and a non-2xx
     * reply makes the Completable error.
     */
    @Headers("Accept: application/vnd.adws.api.v2+json")
    @POST("/adws/v2/dralera.be/forgottenpasswordtokens/mobilenumber/reset")
    fun resetPasswordViaMobileNumber(
        @Header("resetPasswordToken") resetPasswordToken: String,
        @Body body: ResetPasswordByMobileNumberBody
    ): Completable

    /**
     * updateUid, updateCurrentUser and updateUserCommLanguage all PATCH the same resource. They
     * differ only in the body type and the query flags they send.
     */
    @PATCH("adws/v2/dralera.be/customers/current")
    fun updateUid(
        @Body body: UpdateUserEmailRequest,
        @Query("skipPhoneNumberVerification") skipPhoneNumberVerification: Boolean
    ): Completable

    /**
     * Retrofit leaves out the header when phoneNumberVerificationToken is null, rather than
     * sending it empty. Both Boolean flags are always sent, for example
     * ?skipPhoneNumberVerification=false&isFromRegistrationFlow=true.
     */
    @PATCH("adws/v2/dralera.be/customers/current")
    fun updateCurrentUser(
        @Body body: UpdateUserRequest,
        @Header("phoneNumberVerificationToken") phoneNumberVerificationToken: String?,
        @Query("skipPhoneNumberVerification") skipPhoneNumberVerification: Boolean,
        @Query("isFromRegistrationFlow") isFromRegistrationFlow: Boolean
    ): Completable

    @PATCH("adws/v2/dralera.be/customers/current")
    fun updateUserCommLanguage(
        @Body body: UpdateUserLanguage,
        @Query("skipPhoneNumberVerification") skipPhoneNumberVerification: Boolean
    ): Completable

    /**
     * Retrofit URL-encodes cartGuid into the {cartGuid} segment, so the guest is registered
     * against that anonymous cart.
     */
    @POST("adws/v2/dralera.be/customers/anonymous/carts/{cartGuid}/registerGuest")
    fun registerGuest(@Body guestInfo: GuestUserInfoRequest, @Path("cartGuid") cartGuid: String): Single<LoginResponse>

    @PATCH("adws/v2/dralera.be/customers/current/guest")
    fun updateGuest(@Body guestInfo: GuestUserInfoRequest): Single<LoginResponse>

    /**
     * Retrofit URL-encodes vatNumber into the path instead of sending it in a body.
     */
    @POST("/adws/v2/dralera.be/customers/current/vat/validate/{vatNumber}")
    fun validateVat(@Path("vatNumber") vatNumber: String): Single<VatValidationResponse>
}
