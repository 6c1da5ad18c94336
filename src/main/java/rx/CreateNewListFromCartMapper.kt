/*
 * A function object that, given a UserCart, creates a list with the stored name through
 * createListUseCase. It completes or fails as that use case does.
 */
package rx

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.lists.models.CreateNewListRequest
import io.reactivex.Completable

internal class CreateNewListFromCartMapper(
    private val useCases: ListsUseCases,
    private val listName: String
) : (UserCart) -> Completable {
    override fun invoke(it: UserCart): Completable =
        useCases.createListUseCase.execute(CreateNewListRequest(userCart = it, listName = listName))
}
