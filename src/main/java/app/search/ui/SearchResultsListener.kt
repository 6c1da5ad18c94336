/*
 * Callbacks that receive the recipe grid model, either as first results or as refreshed ones.
 */
package app.search.ui

import recipes.ui.model.RecipeItemComponentUiModel

interface SearchResultsListener {

    fun onResultsReceived(gridUiModel: RecipeItemComponentUiModel)

    fun onResultsRefreshed(gridUiModel: RecipeItemComponentUiModel)
}
