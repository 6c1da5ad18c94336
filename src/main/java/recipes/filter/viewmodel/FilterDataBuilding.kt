package recipes.filter.viewmodel

import app.recipes.filter.LoadFilterDataCoroutine
import app.recipes.filter.MapFilterUiModelsCoroutine
import app.recipes.filter.MapSortUiModelsCoroutine
import app.recipes.filter.RecipeFiltersInteractor
import app.recipes.filter.ShowResultsTextBuilder
import app.recipes.model2.RecipeFilter
import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort
import listitem.ListItem2

// The filter screen's view model holds only the results-text builder; these reach the search and
// mapping steps of the filter flow through the search use case and colours the builder carries.

/** The search and colour dependencies of the builder, in the form the filter coroutines take. */
internal fun ShowResultsTextBuilder.toFiltersInteractor(): RecipeFiltersInteractor =
    RecipeFiltersInteractor(recipesSearchUseCase, colorRepository)

/** Searches recipes with the screen's current text, filter query, ingredients and sorts. */
internal suspend fun ShowResultsTextBuilder.buildFilterData(
    searchField: String,
    filters: String,
    ingredients: List<ScanningIngredient>,
    sort: List<RecipeSort>,
): Recipes = LoadFilterDataCoroutine(toFiltersInteractor(), searchField, filters, ingredients, sort)() as Recipes

/** The sort options as one collapsed sort row. */
@Suppress("UNCHECKED_CAST")
internal fun ShowResultsTextBuilder.mapSortChipUiModels(sort: List<RecipeSort>): List<ListItem2> =
    MapSortUiModelsCoroutine(sort)() as List<ListItem2>

/** One category row per filter, each showing its first three values. */
@Suppress("UNCHECKED_CAST")
internal fun ShowResultsTextBuilder.mapFilterItemsUiModels(filters: List<RecipeFilter>): List<ListItem2> =
    MapFilterUiModelsCoroutine(filters, toFiltersInteractor())() as List<ListItem2>
