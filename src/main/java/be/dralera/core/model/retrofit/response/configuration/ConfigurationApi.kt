/*
 * Retrofit interface that fetches web/mobile configuration as a single emission, sending
 * lastUpdate as the modifiedAfter query and adding two fixed Perf headers to each request.
 */
package be.dralera.core.model.retrofit.response.configuration

import androidx.annotation.Keep

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

@Keep
interface ConfigurationApi {
    @GET("adws/v2/dralera.be/configurations/webmobile")
    @Headers("Perf: GET CONFIGURATION", "Connection-perf: CONNECTION CONFIGURATION")
    fun getConfigurations(@Query("modifiedAfter") lastUpdate: String): Single<ConfigurationResponse>
}
