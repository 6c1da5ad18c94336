/*
 * Runs the add-to-shopping-lists action against the view model's state. It turns the pending
 * product quantities into request items and starts one IO-dispatched add per checked list. It
 * waits for all of them, then shows a confirmation snackbar and pops the navigation back stack
 * pendingCount times. Every input is read from the view model, and invoke extends the caller's
 * CoroutineScope, so the async children belong to that scope.
 */
package dorberix

import be.dralera.feature.synomex.shopping.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.recipes.model2.ShoppingListAddProductItem
import shoppinglistui.SnackbarAction
import shoppinglistui.SnackbarActionStyle
import shoppinglistui.SnackbarMessage

class DorbeRixLambda(
    private val viewModel: DorbeRixViewModel
) {
    // Adds the products to every checked list in parallel, then confirms and closes the screen(s)
    suspend operator fun CoroutineScope.invoke() {
        // A null product list becomes an empty one, so each add call still runs, just with no
        // items.
        val toShoppingList: List<ShoppingListAddProductItem> =
            (this@DorbeRixLambda.viewModel.lists ?: emptyList()).map { product ->
                    ShoppingListAddProductItem(product.productCode, product.productQuantity)
                }
        // This takes the checked lists once, at call time, so toggles made while the adds run
        // don't change the targets.
        val selectedLists =
            this@DorbeRixLambda.viewModel.selectedLists.value.filter { list -> list.isChecked }
        val jobs = ArrayList<Deferred<*>>()
        for (element in selectedLists) {
            val addToList = async {
                withContext(Dispatchers.IO) {
                    this@DorbeRixLambda.viewModel.addProductsToShoppingListUseCase.addProductsBlock(
                        element.id,
                        toShoppingList,
                        true
                    )
                }
            }
            jobs.add(addToList)
        }
        // awaitAll throws as soon as any add fails, so the snackbar and back navigation below only
        // happen when every add succeeded.
        jobs.awaitAll()
        // With no snackbar set, the confirmation is skipped but the screens are still popped.
        this@DorbeRixLambda.viewModel.snackbar?.showSnackbar(
            SnackbarMessage(
                this@DorbeRixLambda.viewModel.stringRepository.getString(
                    R.string.synomex_added_to_shopping_list
                ),
                5000,
                SnackbarAction(
                    this@DorbeRixLambda.viewModel.stringRepository.getString(android.R.string.ok),
                    SnackbarActionStyle.NONE
                )
            )
        )
        // With pendingCount 2, two screens are popped; zero or a negative count pops none.
        repeat(this@DorbeRixLambda.viewModel.pendingCount) {
            this@DorbeRixLambda.viewModel.internalNavigation.popBackStack()
        }
    }
}
