package app.synomex.repository

import be.dralera.feature.synomex.synomex_data.repository.SynomexShoppingListRepositoryImpl
import be.dralera.feature.synomex.synomex_data.model.shoppingLists.ShoppingListsResponse
import entity.ListSummary
import app.misc.isTrue
import extensions.isNotNullOrBlank

internal class ShoppingListsMapper(
    private val repository: SynomexShoppingListRepositoryImpl,
) : (ShoppingListsResponse) -> Unit {
    override
    operator
    fun invoke(payload: ShoppingListsResponse) {
        // Entries with a null or blank code are dropped before indexing, so position runs 0, 1, 2…
        // over the kept lists only. size prefers commonSize, then size, then 0.
        val summaries =
            payload
                .shoppingList
                .filter { it.code.isNotNullOrBlank() }
                .mapIndexedTo(ArrayList()) { index, item ->
                    ListSummary(
                        id = item.code ?: "",
                        name = item.name ?: "",
                        readOnly = item.readOnly.isTrue(),
                        lastModified = item.modifiedTime ?: "",
                        itemsCount = item.commonSize ?: item.size ?: 0,
                        line = index,
                    )
                }
        repository.localStore.replaceLists(summaries)
    }
}
