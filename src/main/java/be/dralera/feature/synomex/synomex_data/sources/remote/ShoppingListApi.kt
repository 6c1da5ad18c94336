package be.dralera.feature.synomex.synomex_data.sources.remote

import androidx.annotation.Keep
import aw0.b_2
import aw0.x_2
import be.dralera.feature.synomex.synomex_data.model.shoppingList.ShoppingListResponse
import be.dralera.feature.synomex.synomex_data.model.shoppingList.ShoppingTextEntity
import be.dralera.feature.synomex.synomex_data.model.shoppingLists.ShoppingListsResponse
import be.dralera.feature.synomex.synomex_data.sources.remote.shoppingList.DorbeRixParam
import httpannotations.a_2
import httpannotations.c_2
import httpannotations.e_2
import httpannotations.f_2
import httpannotations.i_2
import httpannotations.k_2
import httpannotations.n_2
import httpannotations.o_2
import httpannotations.s_2
import httpannotations.t_2

@Keep
interface ShoppingListApi {

    @f_2(SHOPPING_LISTS)
    fun getShoppingLists(@s_2(CUSTOMER_ID) customerId: String,
                         @s_2(CART_ID) cartId: String,
    ): x_2<ShoppingListsResponse>

    @o_2(CREATE_SHOPPING_LIST)
    fun createShoppingList(@s_2(value = CUSTOMER_ID) customerId: String,
                           @s_2(value = CART_ID) cartId: String,
                           @t_2(value = LIST_NAME) listName: String,
    ): b_2

    /**
     * Despite its name, GET_SHOPPING_LISTS points at one list by {listId}; get, delete, free-text
     * and erase calls all build on it.
     */
    @f_2(GET_SHOPPING_LISTS)
    fun getShoppingList(@s_2(value = CUSTOMER_ID) customerId: String,
                        @s_2(value = CART_ID) cartId: String,
                        @s_2(value = LIST_ID) listId: String,
    ): x_2<ShoppingListResponse>

    /**
     * Written as z11.b_2 because the return type b_2 from aw0 has the same simple name.
     */
    @z11.b_2(GET_SHOPPING_LISTS)
    fun deleteShoppingList(@s_2(value = CUSTOMER_ID) customerId: String,
                           @s_2(value = CART_ID) cartId: String,
                           @s_2(value = LIST_ID) listId: String,
    ): b_2


    /**
     * The string expands to "Accept: application/vnd.adws.api.v2+json", the HTTP header-line form.
     */
    @n_2(LIST_PRODUCTS)
    @k_2("$ACCEPT: $V2_API_MIME_TYPE")
    fun addOrUpdateProductsToShoppingList(
            @s_2(value = CUSTOMER_ID) customerId: String,
            @s_2(value = CART_ID) cartId: String,
            @s_2(value = LIST_ID) listId: String,
            @a_2 products: Array<DorbeRixParam>,
    ): b_2

    /**
     * Unlike the bulk call, the Accept value here comes from the caller as acceptValue rather than
     * being fixed.
     */
    @n_2(LIST_PRODUCTS + "/{$PRODUCT_ID}")
    fun addOrUpdateProductToShoppingList(@s_2(value = CUSTOMER_ID) customerId: String,
                                         @s_2(value = CART_ID) cartId: String,
                                         @s_2(value = LIST_ID) listId: String,
                                         @s_2(value = PRODUCT_ID) productId: String,
                                         @t_2(value = QUANTITY) quantity: Int,
                                         @i_2(ACCEPT) acceptValue: String
    ): b_2

    /**
     * Expands to ".../lists/{listId}/products/text".
     */
    @n_2(GET_SHOPPING_LISTS + PRODUCT_TEXT)
    @k_2("$ACCEPT: $V2_API_MIME_TYPE")
    fun addFreeTextToShoppingList(@s_2(value = CUSTOMER_ID) customerId: String,
                                  @s_2(value = CART_ID) cartId: String,
                                  @s_2(value = LIST_ID) listId: String,
                                  @a_2 freeTextParam: ShoppingTextEntity,
    ): b_2

    @e_2
    @n_2(PUT_SHOPPING_LIST)
    fun renameShoppingList(@s_2(value = CUSTOMER_ID) customerId: String,
                           @s_2(value = CART_ID) cartId: String,
                           @s_2(value = LIST_ID) listId: String,
                           @c_2(value = LIST_NAME) listName: String,
    ): b_2

    /**
     * Targets ".../lists/{listId}/entries", not the list itself as deleteShoppingList does.
     */
    @z11.b_2(GET_SHOPPING_LISTS + ENTRIES)
    fun eraseList(@s_2(value = CUSTOMER_ID) customerId: String,
                  @s_2(value = CART_ID) cartId: String,
                  @s_2(value = LIST_ID) listId: String,
    ): b_2

    /**
     * Expands to ".../lists/{listId}/products/text/{textId}".
     */
    @z11.b_2(GET_SHOPPING_LISTS + PRODUCT_TEXT + "/{$TEXT_ID}")
    fun deleteFreeText(@s_2(value = CUSTOMER_ID) customerId: String,
                       @s_2(value = CART_ID) cartId: String,
                       @s_2(value = LIST_ID) listId: String,
                       @s_2(value = TEXT_ID) freeTextId: String,
    ): b_2

    @z11.b_2(LIST_PRODUCTS + "/{$PRODUCT_ID}")
    fun deleteProductFromShoppingList(@s_2(value = CUSTOMER_ID) customerId: String,
                                      @s_2(value = CART_ID) cartId: String,
                                      @s_2(value = LIST_ID) listId: String,
                                      @s_2(value = PRODUCT_ID) productId: String,
    ): b_2

    companion object {
        /**
         * ACCEPT and V2_API_MIME_TYPE are public, unlike the rest, so other code can use them;
         * deprecation marks each use site with a warning.
         */
        @Deprecated("")
        const val ACCEPT = "Accept"

        @Deprecated("")
        const val V2_API_MIME_TYPE = "application/vnd.adws.api.v2+json"

        private const val CUSTOMER_ID = "customerId"
        private const val CART_ID = "cartId"
        private const val PRODUCT_ID = "productId"
        private const val QUANTITY = "quantity"

        /**
         * PRODUCT_TEXT and ENTRIES begin with a slash because they are appended to templates
         * ending in {listId}.
         */
        private const val PRODUCT_TEXT = "/products/text"
        private const val LIST_ID = "listId"
        private const val LIST_NAME = "listName"

        private const val TEXT_ID = "textId"
        private const val ENTRIES = "/entries"

        /**
         * Same as SHOPPING_LISTS except for the trailing slash.
         */
        private const val CREATE_SHOPPING_LIST = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists/"
        private const val SHOPPING_LISTS = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists"
        private const val GET_SHOPPING_LISTS = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists/{$LIST_ID}"
        /**
         * Same as GET_SHOPPING_LISTS except for the trailing slash.
         */
        private const val PUT_SHOPPING_LIST = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists/{$LIST_ID}/"
        private const val LIST_PRODUCTS = "adws/v2/grocer.example/customers/{customerId}/carts/{$CART_ID}/lists/{$LIST_ID}/products"

    }

}
