/*
 * Calls the repository's removeProductFromList with the cart's id and the list id and name from
 * the params, returning its Completable.
 */
package listdetails

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class ListActionForCart(
    private val useCase: ListActionUseCase,
    private val params: ListActionUseCase.ListActionParams,
) : (UserCart) -> Completable {

    override operator fun invoke(
        cart: UserCart,
    ): Completable = useCase.listsRepository.run {
        removeProductFromList(
            cart.cartId,
            params.listId,
            params.listName,
        )
    }
}
