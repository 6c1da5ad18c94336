/*
 * Streams a detailed view of one shopping list by combining the locally observed list and its
 * items. The combined flow emits only after both sources have emitted once, then again whenever
 * either changes. Stored items become ShoppingListItem values, with each integer type turned back
 * into an ItemType by ordinal, matching how the mappers store it. emitAll suspends the caller for
 * as long as the combined flow runs.
 */
package app.synomex.repository

import app.recipes.model2.ItemType
import app.recipes.model2.ShoppingListDetailed
import app.recipes.model2.ShoppingListItem
import java.util.TreeSet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<ShoppingListDetailed>.fetchShoppingListFlow(
    repository: SynomexShoppingListRepositoryImpl,
    listId: String,
) {
    val listFlow = repository.localStore.observeList(listId)
    val itemsFlow = repository.localStore.observeItems(listId)
    val mappedFlow =
        combine(listFlow, itemsFlow) {
                list,
                items,
                ->
                ShoppingListDetailed(
                    id = listId,
                    label = list.label,
                    readOnly = list.readOnly,
                    items =
                        items.map {
                            ShoppingListItem(
                                plu = it.itemCode,
                                label = it.label,
                                quantity = it.quantity,
                                type = ItemType.values()[it.type],
                                isChecked = it.isChecked,
                                annotation = it.categoryCode,
                                categoryCode = it.subCategoryName,
                                subCategoryCode = it.assortment,
                                assortment = it.unitLabel,
                                categoryName = it.categoryName,
                            )
                        },
                    categoryNames = items.map { it.categoryName }.toCollection(TreeSet()),
                )
            }
    emitAll(mappedFlow)
}
