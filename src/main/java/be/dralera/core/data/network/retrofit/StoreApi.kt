/*
 * Searches for stores and fetches a single store by its code.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Maybe
import io.reactivex.Single

import be.dralera.core.model.retrofit.response.Store
import be.dralera.core.model.retrofit.response.StoreSearchResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API exposing store finder related endpoints
 */
@Keep
interface StoreApi {

    /**
     * Null values among the nullable arguments are left out of the query string, so a search can
     * use q, latitude and longitude, or both. currentPage, pageSize and fields are always sent.
     */
    @GET("adws/v2/dralera.be/stores/search")
    fun searchStore(
        @Query("q") query: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String?,
        @Query("fields") fields: String
    ): Single<StoreSearchResponse>

    /**
     * Returns a Maybe rather than a Single, and storeCode and fields must both be non-null.
     */
    @GET("adws/v2/dralera.be/stores/{storeCode}")
    fun getStore(
        @Path("storeCode") storeCode: String,
        @Query("fields") fields: String
    ): Maybe<Store>
}
