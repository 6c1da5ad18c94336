/*
 * On invoke, builds the Single that creates a shopping list from language, name and key, and
 * returns the API response without mapping it.
 */
package app.synomex.repository

import io.reactivex.Single

class CreateShoppingListSource(
    private val repository: ShoppingListRepositoryImpl,
    private val lang: String,
    private val name: String,
    private val key: String
) : () -> Single<ShoppingListResponse> {
    override fun invoke() = repository.run{
        api.createShoppingList(lang, name, key)
    }
}
