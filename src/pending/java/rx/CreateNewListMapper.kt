package rx

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.lists.models.CreateNewListRequest
import io.reactivex.Single

internal class CreateNewListMapper(
    private val useCases: ListsUseCases,
    private val listName: String
) : (UserCart) -> Single<*> {
    /**
     * Passes the whole cart with the name fixed at construction.
     */
    override fun invoke(it: UserCart): Single<*> =
        useCases.createListUseCase.execute(CreateNewListRequest(cart = it, listName = listName))
}
