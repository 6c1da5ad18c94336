/*
 * Declares the Retrofit HTTP endpoints for logging out, logging in, refreshing tokens, fetching
 * legal pages, registering and updating customers, each returned as an RxJava Single or
 * Completable. Login and token refresh both post form-encoded fields to the same token endpoint
 * and send the device id header, while registration sends a phone number verification token in a
 * header.
 */
package be.dralera.authorization.network

import androidx.annotation.Keep
import io.reactivex.Completable
import io.reactivex.Single
import be.dralera.authorization.model.retrofit.TokenData
import be.dralera.authorization.model.retrofit.request.RegistrationRequest
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.feature.user.model.response.LoginResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Keeps the interface through code shrinking, because Retrofit reads its annotations by reflection
 * at runtime.
 */
@Keep
interface AuthorizationApi {
    companion object {
        /**
         * A compile-time constant so that both the login and access token methods can use it in
         * their POST annotations.
         */
        const val LOGIN_ENDPOINT = "authorizationserver/oauth/token"

        /**
         * Header name for the device id, which login requires but getAccessToken accepts as
         * nullable.
         */
        const val DEVICE_ID_HEADER = "device-id"
        /**
         * Header name that register uses to carry the phone number verification token beside the
         * request body.
         */
        const val PHONE_NUMBER_VERIFICATION_TOKEN = "phoneNumberVerificationToken"
    }

    @POST("adws/v2/dralera.be/authentication/token/invalidate")
    fun invalidateToken(): Completable

    // Login
    @FormUrlEncoded
    @POST(LOGIN_ENDPOINT)
    fun login(@Field("client_id") clientId: String,
              @Field("client_secret") clientSecret: String,
              @Field("grant_type") grantType: String,
              @Field("username") username: String,
              @Field("password") password: String,
              @Header(DEVICE_ID_HEADER) uniqueId: String): Single<LoginResponse>

    // Get access token
    @FormUrlEncoded
    @POST(LOGIN_ENDPOINT)
    fun getAccessToken(
            @FieldMap params: Map<String, String>,
            @Header(DEVICE_ID_HEADER) uniqueId: String?
    ): Single<TokenData>

    // Legal page content by page type
    @GET("adws/v2/dralera.be/pages/{type}")
    fun getLegalPageContent(@Path("type") type: String): Single<PageResponse>

    // Registration
    @POST("adws/v2/dralera.be/customers")
    fun register(@Body body: RegistrationRequest,
                 @Header(PHONE_NUMBER_VERIFICATION_TOKEN) token: String
    ): Completable

    // Convert customer type to business customer
    @PATCH("adws/v2/dralera.be/customers/{customerId}/type")
    fun convertToBusinessCustomer(@Path("customerId") customerId: String): Completable

    // Confirm customer terms and conditions
    @PUT("adws/v2/dralera.be/customers/{customerId}/termsandconditions")
    fun confirmTerms(@Path("customerId") customerId: String): Completable
}
