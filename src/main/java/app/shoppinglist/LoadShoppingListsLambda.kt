/*
 * Streams the repository's shopping lists into a given collector, dropping read-only lists from
 * each emission; the holder supplies the use case that reaches the repository.
 */
package app.shoppinglist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import app.recipes.model2.ShoppingList

class LoadShoppingListsLambda(
    private val holder: ShoppingListsHolder
) {

    suspend operator fun invoke(collector: FlowCollector<List<ShoppingList>>) {
        // emitAll suspends until the source flow ends; mapLatest drops a pending filter when a
        // newer list arrives, and a null isReadOnly counts as writable.
        collector.emitAll(
            holder.getShoppingListsUseCase.shoppingListRepository.getShoppingLists()
                .mapLatest { lists ->
                    lists.filter { it.isReadOnly != true }
                }
        )
    }
}
