/*
 * Builds a list details request from the user's cart, taking the cart and customer ids from the
 * cart and the list id given at construction.
 */
package listdetails

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.lists.models.ListDetailsRequest

class ListDetailsRequestMapper(private val listId: String) :
    (UserCart) -> ListDetailsRequest {

    override fun invoke(cart: UserCart) =
        ListDetailsRequest(
            cartId = cart.cartId,
            customerId = cart.customerId,
            listId = listId,
        )
}
