package be.dralera.feature.lists.repository

import androidx.annotation.Keep
import aw0.b_2
import aw0.x_2
import be.dralera.feature.lists.models.ListDetails
import be.dralera.feature.lists.models.UserListsResponse
import httpannotations.c_2
import httpannotations.e_2
import httpannotations.f_2
import httpannotations.n_2
import httpannotations.o_2
import httpannotations.s_2
import httpannotations.t_2

@Keep
interface ListsApi {
    @z11.b_2("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}")
    fun deleteList(
        @s_2("customerId") customerId: String,
        @s_2("cartId") cartId: String,
        @s_2("listId") listId: String
    ): b_2

    @z11.b_2("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}/products/{productId}")
    fun removeProductFromList(
        @s_2("customerId") customerId: String,
        @s_2("cartId") cartId: String,
        @s_2("listId") listId: String,
        @s_2("productId") productId: String
    ): b_2

    @n_2("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}/products/{productId}")
    fun addProductToList(
        @s_2("customerId") customerId: String,
        @s_2("cartId") cartId: String,
        @s_2("listId") listId: String,
        @s_2("productId") productId: String
    ): b_2

    /**
     * cartId comes before customerId here, the reverse of the path and of the get and delete
     * methods. Positional callers must follow this order. This path also ends with a slash.
     */
    @o_2("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/")
    fun createList(
        @s_2("cartId") cartId: String,
        @s_2("customerId") customerId: String,
        @t_2("listName") listName: String
    ): b_2

    /**
     * Like createList, this takes cartId before customerId, and it passes listName through its own
     * annotation rather than in the path.
     */
    @e_2
    @n_2("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}")
    fun renameList(
        @s_2("cartId") cartId: String,
        @s_2("customerId") customerId: String,
        @s_2("listId") listId: String,
        @c_2("listName") listName: String
    ): b_2

    @f_2("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists")
    fun getLists(
        @s_2("customerId") customerId: String,
        @s_2("cartId") cartId: String
    ): x_2<UserListsResponse>

    @f_2("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/lists/{listId}")
    fun getList(
        @s_2("customerId") customerId: String,
        @s_2("cartId") cartId: String,
        @s_2("listId") listId: String
    ): x_2<ListDetails>
}
