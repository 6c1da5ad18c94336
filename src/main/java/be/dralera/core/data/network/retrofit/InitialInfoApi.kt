/*
 * Loads the initial info payload in a single GET that takes no parameters.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.core.model.retrofit.response.initialinfo.InitialInfoResponse

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * API exposing initial information retrieval
 */
@Keep
interface InitialInfoApi {

    /**
     * The Perf and Connection-perf headers are fixed and attached to every call, and the URL never
     * varies.
     */
    @GET("adws/v2/dralera.be/experience/initialinfo/webmobile")
    @Headers("Perf: GET INITIAL INFO", "Connection-perf: CONNECTION INITIAL INFO")
    fun getInitialInfo(): Single<InitialInfoResponse>
}
