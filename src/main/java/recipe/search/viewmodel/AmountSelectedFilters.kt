package recipe.search.viewmodel

import app.recipes.filter3.AmountSelectedFiltersCoroutine
import recipes.ui.model.RecipeParamsComponentUiModel

/** How many quick filters are selected, as text for analytics (e.g. "2"). */
internal suspend fun amountSelectedFilters(paramsUiModel: RecipeParamsComponentUiModel): String =
    AmountSelectedFiltersCoroutine(paramsUiModel)()
