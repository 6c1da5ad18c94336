/*
 * Runs deleteListUseCase with a ListDetailsRequest. The request takes cartId and customerId from
 * the given cart and uses the stored listId.
 */
package rx

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.lists.models.ListDetailsRequest
import io.reactivex.Completable

internal class ListDetailsMapper(
    private val useCases: ListsUseCases,
    private val listId: String
) : (UserCart) -> Completable {
    override fun invoke(it: UserCart): Completable =
        useCases.deleteListUseCase.execute(
            ListDetailsRequest(
                cartId = it.cartId,
                customerId = it.customerId,
                listId = listId
            )
        )
}
