/*
 * Loads sort options through SortingOptionsCoroutine, wraps each as a quick-filter row, and wraps
 * that list in one FilterListRowModel.
 */
package ingredients

import app.listrows.FilterListRowModel
import app.listrows.QuickFilterOptionRowModel
import app.synomex.intermediate.SortingOptionsCoroutine
import recipes.domain.SortOption

suspend fun IngredientsProductInteractor.loadFilterOptionsCoroutine() =
    (SortingOptionsCoroutine(getIntermediateProductSortingOptionsUseCase)() as List<SortOption>)
        .map(::QuickFilterOptionRowModel)
        .let(::FilterListRowModel)
