/*
 * Declares a Retrofit POST to "delivery/retailmedia" that sends every argument as a query
 * parameter and returns the parsed CriteoProductsResponse as an RxJava Single. @Keep stops code
 * shrinking from removing or renaming the interface, which Retrofit needs at runtime to build its
 * proxy.
 */
package be.dralera.feature.criteo.data.retrofit

import androidx.annotation.Keep
import io.reactivex.Single
import be.dralera.feature.criteo.data.model.response.CriteoProductsResponse
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface CriteoBannersApi {

    /**
     * All parameters are nullable: Retrofit leaves a query parameter out when its value is null,
     * so callers can send any subset. availability is an Int and is sent as its decimal text, e.g.
     * 1 becomes "availability=1".
     */
    @POST("delivery/retailmedia")
    fun getBanners(
        @Query("criteo-partner-id")
        criteoPartnerId: String?,
        @Query("event-type")
        eventType: String?,
        @Query("page-id")
        pageId: String?,
        @Query("category")
        category: String?,
        @Query("keywords")
        keywords: String?,
        @Query("item")
        item: String?,
        @Query("list-size")
        listSize: String?,
        @Query("retailer-visitor-id")
        retailerVisitorId: String?,
        @Query("customer-id")
        customerId: String?,
        @Query("environment")
        environment: String?,
        @Query("price")
        price: String?,
        @Query("list-price")
        listPrice: String?,
        @Query("availability")
        availability: Int?,
        @Query("quantity")
        quantity: String?,
        @Query("transaction-id")
        transactionId: String?,
        @Query("page-uid")
        pageUid: String?
    ): Single<CriteoProductsResponse>
}
