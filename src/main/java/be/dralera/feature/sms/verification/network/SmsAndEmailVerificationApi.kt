/*
 * Declares the Retrofit calls for phone-number and email verification, all of them POST requests
 * returning RxJava types. Token creation yields a Single with a VerificationTokenResponse body.
 * The verify and confirm calls only signal completion or error. All three phone calls carry the
 * optional phoneNumberVerificationToken header. The two email calls act on the current customer
 * and share the name verifyEmail, told apart only by whether a request body is passed.
 */
package be.dralera.feature.sms.verification.network

import androidx.annotation.Keep

import be.dralera.feature.sms.verification.model.data.ConfirmPhoneNumberRequest
import be.dralera.feature.sms.verification.model.data.EmailVerificationRequest
import be.dralera.feature.sms.verification.model.data.VerificationTokenRequest
import be.dralera.feature.sms.verification.model.data.VerifyPhoneNumberRequest
import be.dralera.feature.user.model.response.VerificationTokenResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import io.reactivex.Completable
import io.reactivex.Single

@Keep
interface SmsAndEmailVerificationApi {

    /**
     * When the header value is null, Retrofit leaves the phoneNumberVerificationToken header out
     * of the request entirely.
     */
    @POST("adws/v2/dralera.be/phonenumbers/verification/token")
    fun createVerificationToken(
        @Body request: VerificationTokenRequest,
        @Header("phoneNumberVerificationToken") phoneNumberVerificationToken: String?
    ): Single<VerificationTokenResponse>

    /**
     * Returns Completable, unlike token creation, which returns Single with a body.
     */
    @POST("adws/v2/dralera.be/phonenumbers/verification/verify")
    fun verifyPhoneNumber(
        @Body request: VerifyPhoneNumberRequest,
        @Header("phoneNumberVerificationToken") phoneNumberVerificationToken: String?
    ): Completable

    /**
     * Through the RxJava call adapter, a non-2xx response arrives as an error on the Completable
     * rather than as a completion.
     */
    @POST("adws/v2/dralera.be/phonenumbers/verification/confirm")
    fun confirmPhoneNumber(
        @Body request: ConfirmPhoneNumberRequest,
        @Header("phoneNumberVerificationToken") phoneNumberVerificationToken: String?
    ): Completable

    /**
     * Resend verification email to the customer
     */
    @POST("adws/v2/dralera.be/customers/current/emailVerification/resend")
    fun verifyEmail(): Completable

    /**
     * Verify email by verification token
     */
    @POST("adws/v2/dralera.be/customers/current/emailVerification/verify")
    fun verifyEmail(@Body request: EmailVerificationRequest): Completable

    /**
     * An empty companion lets extension functions be declared on SmsAndEmailVerificationApi
     * itself.
     */
    companion object
}
