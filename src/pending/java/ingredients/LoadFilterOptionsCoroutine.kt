package ingredients

import app.binding.combine.toOfferCollection
import app.listrows.QuickFilterOptionRowModel

/**
 * Each sorting option becomes one quick filter row model.
 */
suspend fun IngredientsProductInteractor.loadFilterOptionsCoroutine() =
    getIntermediateProductSortingOptionsUseCase.execute()
        .map(::QuickFilterOptionRowModel)
        .toOfferCollection()
