/*
 * Rebuilds the options so only those matching the tapped row's code stay selected; tapping the
 * selected option again keeps it selected.
 */
package ingredients

import app.listrows.FilterListRowModel
import app.listrows.QuickFilterOptionRowModel
import recipes.domain.SortOption

fun selectFilterCoroutine(ralleTix: List<QuickFilterOptionRowModel>, rowModel: QuickFilterOptionRowModel) =
    ralleTix
        .map { item ->
            QuickFilterOptionRowModel(
                item.data.withSelected(rowModel.data.code == item.data.code)
            )
        }
        .let(::FilterListRowModel)
