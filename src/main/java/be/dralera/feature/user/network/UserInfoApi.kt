/*
 * Read-only Retrofit endpoints for the current customer's profile and employee flag, each
 * returning an RxJava Single of the converted body.
 */
package be.dralera.feature.user.network

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.feature.user.model.response.BasicUserData
import be.dralera.feature.user.model.response.CustomerEmployeeFlag
import be.dralera.feature.user.model.response.FullUserData

import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface UserInfoApi {

    /**
     * The fields query is fixed in the path string. It requests the BASIC set plus customerId,
     * which getFullUserInfo needs for its {customerId} segment.
     */
    @GET("adws/v2/dralera.be/customers/current?fields=BASIC,customerId")
    fun getBasicUserInfo(): Single<BasicUserData>

    @GET("adws/v2/dralera.be/customers/{customerId}?fields=FULL")
    fun getFullUserInfo(@Path("customerId") customerId: String): Single<FullUserData>

    @GET("adws/v2/dralera.be/customers/current/employee")
    fun getEmployeeFlag(): Single<CustomerEmployeeFlag>
}
