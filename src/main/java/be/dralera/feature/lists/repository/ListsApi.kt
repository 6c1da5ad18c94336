/*
 * Declares the Retrofit endpoints for a customer's lists, each scoped by customer and cart path
 * segments. Mutations return Completable and reads return Single, so no request is sent until a
 * caller subscribes. getLists yields the wishLists wrapper and getList yields one list's details.
 */
package be.dralera.feature.lists.repository

import androidx.annotation.Keep
import be.dralera.feature.lists.models.ListDetails
import be.dralera.feature.lists.models.UserListsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keep stops shrinking from removing or renaming this interface, which Retrofit reads by
 * reflection.
 */
@Keep
interface ListsApi {
    @DELETE("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}")
    fun deleteList(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("listId") listId: String
    ): Completable

    @DELETE("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}/products/{productId}")
    fun removeProductFromList(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("listId") listId: String,
        @Path("productId") productId: String
    ): Completable

    /**
     * PATCH with only path segments and no request body; the product to add is named in the URL
     * alone.
     */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}/products/{productId}")
    fun addProductToList(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("listId") listId: String,
        @Path("productId") productId: String
    ): Completable

    /**
     * Parameters run cartId then customerId, unlike the delete and get methods, so positional
     * callers must follow this order; the name goes in the query string.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/")
    fun createList(
        @Path("cartId") cartId: String,
        @Path("customerId") customerId: String,
        @Query("listName") listName: String
    ): Completable

    /**
     * Form encoding sends listName in the request body, unlike createList, which puts it in the
     * query.
     */
    @FormUrlEncoded
    @PATCH("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}")
    fun renameList(
        @Path("cartId") cartId: String,
        @Path("customerId") customerId: String,
        @Path("listId") listId: String,
        @Field("listName") listName: String
    ): Completable

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists")
    fun getLists(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Single<UserListsResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}")
    fun getList(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("listId") listId: String
    ): Single<ListDetails>
}
