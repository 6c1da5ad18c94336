package recipe.search.viewmodel

import app.recipes.filter3.FilterStringProvider
import app.recipes.filter3.FilterTextCoroutine
import recipes.ui.model.RecipeParamsComponentUiModel

/** The filters button label: the plain label, or the label with the count of selected quick filters. */
internal suspend fun filterText(
    paramsUiModel: RecipeParamsComponentUiModel,
    filterProvider: FilterStringProvider
): String = FilterTextCoroutine(paramsUiModel, filterProvider)()
