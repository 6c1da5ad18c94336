/*
 * Streams stored shopping lists, pairs each emission with the latest network status, and turns
 * each pair into the screen model held in listsState. The lists are loaded on the IO dispatcher.
 * The mapper builds the title and the row list, and the collector writes the result.
 */
package app.di.factory5

import listitem.ListItem2
import app.recipes.model2.ShoppingList
import app.shopping.model.NetworkModel
import app.shopping.model.OfflineRowModel
import app.shopping.model.PlaceholderRowModel
import app.shopping.model.ShoppingListItemModel
import app.shopping.model.ShoppingListsModel
import be.dralera.feature.synomex.shopping.R
import extensions.isFullyEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.shoppinglist.LoadShoppingListsLambda

class LoadLatestDataAction(private val viewModel: ShoppingListViewModel) {
    suspend operator fun invoke() {
        // combine emits only after both the list flow and viewState have produced a value, then
        // again whenever either one changes. collectLatest drops an unfinished write when a newer
        // model arrives.
        flow { LoadShoppingListsLambda(viewModel.loadShoppingListsUseCase)(this) }.flowOn(Dispatchers.IO)
            .combine(viewModel.viewState, LatestDataMapper(viewModel)::invoke)
            .collectLatest(LatestDataCollector(viewModel)::invoke)
    }


    class LatestDataMapper(val viewModel: ShoppingListViewModel) {
        suspend operator fun invoke(
            items: List<ShoppingList>,
            currentStatus: NetworkModel
        ): ShoppingListsModel {
            val isInternetConnected = currentStatus.isFullyEnabled
            val headerTitle = viewModel.stringRepository.getString(
                R.string.synomex_shopping_list_title,
                items.size
            )
            // An empty result gives a single offline row. Otherwise every list becomes a row, and
            // a placeholder row is appended only when the connection is not fully enabled and
            // offlineCardShow is set. Example: three lists with the status not fully enabled and
            // the card shown give four rows, with the placeholder last and no add button.
            val dataList = when {
                items.isEmpty() -> listOf(OfflineRowModel(isInternetConnected))
                else -> mutableListOf<ListItem2>().apply {
                    val notConnectedListItem = when (
                        !isInternetConnected && currentStatus.offlineCardShow
                    ) {
                        true -> listOf(PlaceholderRowModel())
                        else -> emptyList()
                    }
                    addAll(items.map { ShoppingListItemModel(it, isInternetConnected) })
                    addAll(notConnectedListItem)
                }
            }
            return ShoppingListsModel(
                title = headerTitle,
                typeModels = dataList,
                showAddButton = isInternetConnected
            )
        }
    }

    class LatestDataCollector(val viewModel: ShoppingListViewModel) {
        suspend operator fun invoke(shoppingListsModel: ShoppingListsModel) {
            viewModel.listsState.value = shoppingListsModel
        }
    }
}
