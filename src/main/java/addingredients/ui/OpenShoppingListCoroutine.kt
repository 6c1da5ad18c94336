/*
 * Runs on the view model. For a logged-in user, it collects a SKU-to-quantity map from the current
 * sections, tracks the add and sends the map back to the shopping list. A logged-out user only
 * gets the navigation closed.
 */
package addingredients.ui

import app.recipe.actions.AddMultipleToListAction
import ingredients.IngredientsProductInteractor

internal suspend fun AddIngredientsViewModel.openShoppingListCoroutine() {
    val isLoggedIn = loginStateChecker.isLoggedIn()
    if (!isLoggedIn) {
        navigation.close()
        return
    }

    val sections = sections.value.orEmpty()
    val productsQuantityMap = ingredientsProductInteractor.collectToSkuAndQuantities(sections)

    // An empty map ends the call with no tracking and no navigation, so the screen stays open.
    if (productsQuantityMap.isNotEmpty()) {
        val checkedProducts = IngredientsProductInteractor.getCheckedProducts(this.sections.value.orEmpty())
        analytics.track(AddMultipleToListAction(checkedProducts.map { it.toTrackedProduct() }), null)
        navigation.returnToShoppingList(productsQuantityMap)
    }
}
