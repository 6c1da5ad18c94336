/*
 * Replaces sections with the interactor's toggled result, and null sections count as empty. An
 * item that is not a ProductItemRowModel makes the cast throw.
 */
package addingredients.ui

import app.listrows.ProductItemRowModel
import ingredients.IngredientsProductInteractor
import listitem.ListItem2

internal suspend fun AddIngredientsViewModel.toggleCheckedStatusCoroutine(tracked: ListItem2, interactor: IngredientsProductInteractor) {
    sections.value = interactor.toggleCheckedStatus(tracked as ProductItemRowModel, sections.value ?: emptyList())
}
