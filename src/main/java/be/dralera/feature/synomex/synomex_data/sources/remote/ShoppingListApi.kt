/*
 * Maps the shopping-list endpoints of a customer's cart to Retrofit methods for listing, creating,
 * reading, renaming, clearing and deleting lists, and for adding, updating or removing products
 * and free-text entries. Paths are built by concatenating the companion templates, so every
 * list-level call fills {customerId}, {cartId} and {listId} from @Path arguments. Reads return
 * Single with a parsed body. Writes return Completable, which completes without a value or fails.
 */
package be.dralera.feature.synomex.synomex_data.sources.remote

import androidx.annotation.Keep
import be.dralera.feature.synomex.synomex_data.model.shoppingList.ShoppingListResponse
import be.dralera.feature.synomex.synomex_data.model.shoppingList.ShoppingTextEntity
import be.dralera.feature.synomex.synomex_data.model.shoppingLists.ShoppingListsResponse
import be.dralera.feature.synomex.synomex_data.sources.remote.shoppingList.DorbeRixParam
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface ShoppingListApi {

    /**
     * Same path as CREATE_SHOPPING_LIST except for the trailing slash, which Retrofit keeps, so
     * the two requests go to literally different URLs.
     */
    @GET(SHOPPING_LISTS)
    fun getShoppingLists(@Path(CUSTOMER_ID) customerId: String,
                         @Path(CART_ID) cartId: String,
    ): Single<ShoppingListsResponse>

    /**
     * The new name travels as a query parameter here, whereas renameShoppingList sends it as a
     * form field.
     */
    @POST(CREATE_SHOPPING_LIST)
    fun createShoppingList(@Path(value = CUSTOMER_ID) customerId: String,
                           @Path(value = CART_ID) cartId: String,
                           @Query(value = LIST_NAME) listName: String,
    ): Completable

    /**
     * Shares GET_SHOPPING_LISTS with deleteShoppingList, and the verb alone selects read or
     * delete.
     */
    @GET(GET_SHOPPING_LISTS)
    fun getShoppingList(@Path(value = CUSTOMER_ID) customerId: String,
                        @Path(value = CART_ID) cartId: String,
                        @Path(value = LIST_ID) listId: String,
    ): Single<ShoppingListResponse>

    /**
     * Written as DELETE because the return type Completable from aw0 has the same simple name.
     */
    @DELETE(GET_SHOPPING_LISTS)
    fun deleteShoppingList(@Path(value = CUSTOMER_ID) customerId: String,
                           @Path(value = CART_ID) cartId: String,
                           @Path(value = LIST_ID) listId: String,
    ): Completable


    @PATCH(LIST_PRODUCTS)
    @Headers("$ACCEPT: $V2_API_MIME_TYPE")
    fun addOrUpdateProductsToShoppingList(
            @Path(value = CUSTOMER_ID) customerId: String,
            @Path(value = CART_ID) cartId: String,
            @Path(value = LIST_ID) listId: String,
            @Body products: Array<DorbeRixParam>,
    ): Completable

    @PATCH(LIST_PRODUCTS + "/{$PRODUCT_ID}")
    fun addOrUpdateProductToShoppingList(@Path(value = CUSTOMER_ID) customerId: String,
                                         @Path(value = CART_ID) cartId: String,
                                         @Path(value = LIST_ID) listId: String,
                                         @Path(value = PRODUCT_ID) productId: String,
                                         @Query(value = QUANTITY) quantity: Int,
                                         @Header(ACCEPT) acceptValue: String
    ): Completable

    /**
     * GET_SHOPPING_LISTS plus PRODUCT_TEXT gives .../lists/{listId}/products/text, and the text
     * entity becomes the JSON body.
     */
    @PATCH(GET_SHOPPING_LISTS + PRODUCT_TEXT)
    @Headers("$ACCEPT: $V2_API_MIME_TYPE")
    fun addFreeTextToShoppingList(@Path(value = CUSTOMER_ID) customerId: String,
                                  @Path(value = CART_ID) cartId: String,
                                  @Path(value = LIST_ID) listId: String,
                                  @Body freeTextParam: ShoppingTextEntity,
    ): Completable

    @FormUrlEncoded
    @PATCH(PUT_SHOPPING_LIST)
    fun renameShoppingList(@Path(value = CUSTOMER_ID) customerId: String,
                           @Path(value = CART_ID) cartId: String,
                           @Path(value = LIST_ID) listId: String,
                           @Field(value = LIST_NAME) listName: String,
    ): Completable

    /**
     * Targets .../lists/{listId}/entries rather than the list path used by deleteShoppingList.
     */
    @DELETE(GET_SHOPPING_LISTS + ENTRIES)
    fun eraseList(@Path(value = CUSTOMER_ID) customerId: String,
                  @Path(value = CART_ID) cartId: String,
                  @Path(value = LIST_ID) listId: String,
    ): Completable

    @DELETE(GET_SHOPPING_LISTS + PRODUCT_TEXT + "/{$TEXT_ID}")
    fun deleteFreeText(@Path(value = CUSTOMER_ID) customerId: String,
                       @Path(value = CART_ID) cartId: String,
                       @Path(value = LIST_ID) listId: String,
                       @Path(value = TEXT_ID) freeTextId: String,
    ): Completable

    /**
     * Uses the same .../products/{productId} path as the single-product PATCH and differs only in
     * verb.
     */
    @DELETE(LIST_PRODUCTS + "/{$PRODUCT_ID}")
    fun deleteProductFromShoppingList(@Path(value = CUSTOMER_ID) customerId: String,
                                      @Path(value = CART_ID) cartId: String,
                                      @Path(value = LIST_ID) listId: String,
                                      @Path(value = PRODUCT_ID) productId: String,
    ): Completable

    companion object {
        /**
         * ACCEPT and the MIME type are the only public constants, and both are deprecated, so uses
         * outside this interface draw a warning; here they still build the v2 Accept header.
         */
        @Deprecated("")
        const val ACCEPT = "Accept"

        @Deprecated("")
        const val V2_API_MIME_TYPE = "application/vnd.adws.api.v2+json"

        private const val CUSTOMER_ID = "customerId"
        private const val CART_ID = "cartId"
        private const val PRODUCT_ID = "productId"
        private const val QUANTITY = "quantity"

        private const val PRODUCT_TEXT = "/products/text"
        private const val LIST_ID = "listId"
        private const val LIST_NAME = "listName"

        private const val TEXT_ID = "textId"
        private const val ENTRIES = "/entries"

        /**
         * Example: customerId c1, cartId k2 and listId l3 turn GET_SHOPPING_LISTS into
         * adws/v2/grocer.example/customers/c1/carts/k2/lists/l3. The CREATE and PUT variants end
         * in a slash that is sent as written.
         */
        private const val CREATE_SHOPPING_LIST = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists/"
        private const val SHOPPING_LISTS = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists"
        private const val GET_SHOPPING_LISTS = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists/{$LIST_ID}"
        private const val PUT_SHOPPING_LIST = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists/{$LIST_ID}/"
        private const val LIST_PRODUCTS = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists/{$LIST_ID}/products"

    }

}
