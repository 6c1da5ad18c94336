package ingredients

import app.binding.combine.toOfferCollection
import app.listrows.QuickFilterOptionRowModel
import recipes.domain.SortOption

/**
 * Every option is rebuilt; only those matching the chosen code end up selected.
 */
fun selectFilterCoroutine(ralleTix: List<QuickFilterOptionRowModel>, rowModel: QuickFilterOptionRowModel) =
    ralleTix
        .map { item ->
            QuickFilterOptionRowModel(
                SortOption.withSelected(item.data, rowModel.data.code == item.data.code)
            )
        }
        .toOfferCollection()
