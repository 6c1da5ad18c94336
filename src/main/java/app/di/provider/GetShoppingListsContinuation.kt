/*
 * On each invoke, takes the repository held by GetShoppingListsUseCase, gets its shopping-lists
 * flow, and hands that flow and the caller's collector to CommonUtils.collectOrRethrow.
 */
package app.di.provider

import common.CommonUtils
import app.recipes.model2.ShoppingList
import kotlinx.coroutines.flow.FlowCollector

internal class GetShoppingListsContinuation(
    private val getShoppingListsUseCase: GetShoppingListsUseCase,
) {
    suspend operator fun invoke(collector: FlowCollector<List<ShoppingList>>) {
        val flow = getShoppingListsUseCase.shoppingListRepository.getShoppingLists()
        CommonUtils.collectOrRethrow(flow, collector)
    }
}
