package app.di.provider

import javax.inject.Inject
import repository.ShoppingListRepository

class UncheckAllProductsInListShoppingListUseCase @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository
) {
    /**
     * Needs only the list id; no login state or cart id is sent.
     */
    suspend operator fun invoke(shoppingListId: String) {
        shoppingListRepository.uncheckAllProducts(
            listId = shoppingListId
        )
    }
}
