/*
 * Turns a UserCart into a CreateNewListRequest carrying the stored name and runs
 * createListUseCase; ListsUseCases.createList applies it to the observed cart.
 */
package rx

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.lists.models.CreateNewListRequest
import io.reactivex.Completable

internal class CreateNewListMapper(
    private val useCases: ListsUseCases,
    private val listName: String
) : (UserCart) -> Completable {
    override fun invoke(it: UserCart): Completable =
        useCases.createListUseCase.execute(CreateNewListRequest(userCart = it, listName = listName))
}
