/*
 * Fetches reference data with one GET each: the configuration refdata, the password policy, and
 * page content by type.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.core.model.retrofit.response.refdata.PasswordRulesResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * API exposing reference data and information retrieval
 */
@Keep
interface RefDataApi {

    /**
     * The Perf and Connection-perf headers are fixed and go with every call.
     */
    @GET("adws/v2/dralera.be/configurations/refdata")
    @Headers("Perf: GET REFDATA", "Connection-perf: CONNECTION REFDATA")
    fun getRefData(): Single<RefDataResponse>

    /**
     * Takes no parameters and emits the password rules as PasswordRulesResponse.
     */
    @GET("adws/v2/dralera.be/authentication/pwpolicy")
    fun getPasswordPolicy(): Single<PasswordRulesResponse>

    /**
     * type fills the last path segment and must be non-null.
     */
    @GET("adws/v2/dralera.be/pages/{type}")
    fun getLegalPageContent(
        @Path("type") type: String
    ): Single<PageResponse>
}
