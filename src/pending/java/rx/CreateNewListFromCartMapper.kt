package rx

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.lists.models.CreateNewListRequest
import io.reactivex.Single

internal class CreateNewListFromCartMapper(
    private val useCases: ListsUseCases,
    private val listName: String
) : (UserCart) -> Single<*> {
    /**
     * Same request as CreateNewListMapper: whole cart plus the stored name.
     */
    override fun invoke(it: UserCart): Single<*> =
        useCases.createListUseCase.execute(CreateNewListRequest(cart = it, listName = listName))
}
