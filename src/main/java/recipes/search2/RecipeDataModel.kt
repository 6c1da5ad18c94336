package recipes.search2

import app.recipes.model2.Recipes
import recipes.ui.model.RecipeParamsComponentUiModel
import listitem.ListItem2

/**
 * synorioComponents keeps the fetched page components. uiComponents holds items built from
 * them, or the not-found item.
 */
internal data class RecipeDataModel(
    val recipes: Recipes,
    val synorioComponents: List<ListItem2>,
    val uiComponents: List<ListItem2>,
    val filtersUiModel: RecipeParamsComponentUiModel
)
