/*
 * Loads a recipe's product ingredients for the given portions, filtered by the selected
 * quick-filter codes joined with joinToString's default ", " (codes a and c give "a, c"), and
 * turns them into list rows.
 */
package ingredients

import listitem.ListItem2 as ListItem
import app.listrows.ProductItemRowModel
import app.synomex.intermediate.IntermediateProductsCoroutine
import app.listrows.StringRowModel
import app.listrows.QuickFilterOptionRowModel

suspend fun IngredientsProductInteractor.loadIngredientsProductCoroutine(
    recipeId: String,
    portions: Int,
    ralleTix: List<QuickFilterOptionRowModel>,
    alreadyInKitchen: String,
) = IntermediateProductsCoroutine(
    getIntermediateProductsUseCase,
    recipeId,
    portions,
    ralleTix
        .filter { filterRowModel -> filterRowModel.data.selected }
        .joinToString { viewModel -> viewModel.data.code }
)().productIngredient
    .let { productIngredients ->
        buildList<ListItem> {
            addAll(productIngredients.filter { ingredient -> !ingredient.alreadyInKitchen }.map(::ProductItemRowModel))
            // Products already in the kitchen go last under an alreadyInKitchen heading; with
            // none, no heading is added, so three missing products give just three rows.
            productIngredients.filter { ingredient -> ingredient.alreadyInKitchen }.let { list ->
                if (list.isNotEmpty()) {
                    add(StringRowModel(alreadyInKitchen))
                    addAll(list.map(::ProductItemRowModel))
                }
            }
        }
    }
