package app.di.provider

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ShoppingListRepository

class UncheckAllProductsInListShoppingListUseCase @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository
) {
    /**
     * Needs only the list id; no login state or cart id is sent.
     */
    suspend operator fun invoke(shoppingListId: String) {
        // The stored copy is written off the main thread, where Room refuses it.
        withContext(Dispatchers.IO) {
        shoppingListRepository.uncheckAllProducts(
            listId = shoppingListId
        )
        }
    }
}
