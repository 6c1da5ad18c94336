/*
 * Declares two Retrofit POST calls to the same uid-exists endpoint. One sends a UserId body and
 * the other an AuthenticationRequest body, and each completes without returning a value.
 */
package authentication2

import app.auth.AuthenticationRequest
import user.model.UserId
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface UidExistsApi {
    @POST("/adws/v2/shop.example/authentication/uid/exists")
    fun postUidExists(@Body body: UserId): Completable

    @POST("/adws/v2/shop.example/authentication/uid/exists")
    fun postUidExistsRequest(@Body requestBody: AuthenticationRequest) : Completable
}
