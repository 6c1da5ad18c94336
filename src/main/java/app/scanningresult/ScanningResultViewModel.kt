/*
 * Holds the scanned ingredient list, loads recipes for it and publishes a ScanningResultState for
 * the fragment to render. initState(list) seeds the list, and onResult removes one ingredient by
 * name and reloads. Each load first publishes the ingredients, image URL and count. A coroutine
 * then fetches recipes, records the found count, clears loading and sends an analytics event.
 */
package app.scanningresult

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.ui.base.BaseViewModel
import app.ui.base.PostTrueAction
import app.results.ResultCallback
import app.coroutines2.coExecuteOrHandleError
import app.analytics.scan.ScanSearchResultScreenEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.module.LogSink
import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import app.recipes.navigation.RecipesNavigation
import scanning.ScanningResultState
import usecase.GetRecipesUseCase
import javax.inject.Inject

class ScanningResultViewModel @Inject constructor(
    val internalNavigation: RecipesNavigation,
    val getRecipesUseCase: GetRecipesUseCase,
    logger: LogSink,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : BaseViewModel(logger), ResultCallback {

    private val _state = MutableStateFlow(ScanningResultState())
    val state = _state.asStateFlow()

    var scanResult: Recipes? = null
    var ingredients: List<ScanningIngredient> = emptyList()

    override fun onResult(ingredient: ScanningIngredient) {
        // Matching is by name, so every entry sharing that name is removed.
        ingredients = ingredients.filter { it.ingredientName != ingredient.ingredientName }
        _state.value = _state.value.copy(loadingRecipes = true)
        initState()
    }

    /**
     * An empty list only navigates back, leaving state and the stored ingredients untouched.
     */
    fun initState(ingredients: List<ScanningIngredient>) {
        if (ingredients.isEmpty()) {
            internalNavigation.stepBack()
            return
        }
        this.ingredients = ingredients
        initState()
    }

    fun initState() {
        // An empty list returns to ingredient selection with nothing preselected.
        ingredients.firstOrNull()
            ?: run {
                internalNavigation.stepBack()
                internalNavigation.openIngredientsSelection(emptyList())
            }

        _state.value = state.value.copy(
            isSuccessScanning = true,
            ingredients = ingredients,
            imageUrl = ingredients.firstOrNull()?.imageUrl ?: "",
            scannedItems = ingredients.size,
        )
        // The ingredient fields above are already published before the recipe request runs.
        coExecuteOrHandleError {
            scanResult = getRecipesUseCase.loadRecipes(ingredients)
            val foundRecipes = scanResult?.pagination?.totalResults ?: 0
            // Example: 4 total results with 2 of 5 items scanned gives showScanMore true, while 0
            // results gives false at any count.
            _state.value = state.value.copy(
                showScanMore = (scanResult?.pagination?.totalResults ?: 0) > 0 &&
                    ingredients.size < state.value.maxScanItems,
                foundRecipes = foundRecipes,
                loadingRecipes = false,
            )

            analyticsTracker.execute(
                ScanSearchResultScreenEvent(
                    (scanResult?.pagination?.totalResults ?: 0).toString(),
                    ingredients.joinToString(
                        separator = ", ",
                        transform = IngredientIdMapper
                    ),
                ),
                null
            )
            PostTrueAction(this@ScanningResultViewModel).invoke()
        }
    }
}
