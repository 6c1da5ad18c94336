/*
 * Loads shop categories for a user and cart in two forms. The fields=FULL variant is parsed into
 * CategoriesResponse and the fields=BASIC variant into CategoriesBaseInfoResponse. Both pass the
 * caller's lastUpdate as modifiedAfter.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.core.model.retrofit.response.category.basic.CategoriesBaseInfoResponse
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API exposing shop related endpoints
 */
@Keep
interface ShopApi {

    /**
     * Retrofit keeps the fixed fields=FULL in the path and appends modifiedAfter, giving
     * ...categories?fields=FULL&modifiedAfter=<lastUpdate>.
     */
    @GET("adws/v2/dralera.be/customers/{userId}/carts/{cartId}/categories?fields=FULL")
    @Headers("Perf: GET CATEGORIES", "Connection-perf: CONNECTION CATEGORIES")
    fun loadAllDataCategories(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("modifiedAfter") lastUpdate: String
    ): Single<CategoriesResponse>

    /**
     * Same URL, headers and parameters as loadAllDataCategories, except for fields=BASIC and the
     * lighter response type.
     */
    @GET("adws/v2/dralera.be/customers/{userId}/carts/{cartId}/categories?fields=BASIC")
    @Headers("Perf: GET CATEGORIES", "Connection-perf: CONNECTION CATEGORIES")
    fun loadRefreshCategoriesData(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("modifiedAfter") lastUpdate: String
    ): Single<CategoriesBaseInfoResponse>
}
