package app.recipes.mapping

import app.recipes.model2.RecipeFilter
import app.recipes.model2.RecipePagination
import app.recipes.model2.RecipeItem
import app.recipes.model2.Recipes
import app.recipes.model2.RecipeSort
import app.recipes.search.RecipeSearchMapping
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.synomex.synomex_data.model.recipes.RecipesSearchResponse
import be.dralera.feature.synomex.synomex_data.model.recipes.Result
import common.CommonUtils
import common.CommonUtils.Companion.toValueUiModels

/** The recipe cards of a search, with their image urls resolved against the environment. */
fun List<Result>.toRecipeItems(envConfig: EnvironmentConfig): List<RecipeItem> =
    CommonUtils.toRecipeItemModels(this, envConfig)

/**
 * One page of results: the recipes, the sorts, every facet as a filter, the pagination, and the
 * facet values that [mapping] offers as quick filters, in facet order.
 */
fun RecipesSearchResponse.toRecipesSearchResult(envConfig: EnvironmentConfig, mapping: RecipeSearchMapping): Recipes =
    Recipes(
        results.toRecipeItems(envConfig),
        sorts.map { RecipeSort(it.code, it.name, it.selected) },
        facets.map {
            RecipeFilter(it.name, it.category, it.multiSelect, it.code, it.priority, it.visible, it.values.toValueUiModels())
        },
        pagination.let { RecipePagination(it.currentPage, it.pageSize, it.sort, it.totalPages, it.totalResults) },
        facets.flatMap { facet -> facet.values.filter { mapping.isQuickFilter(it) }.toValueUiModels() },
    )
