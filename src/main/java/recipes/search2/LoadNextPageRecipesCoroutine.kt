package recipes.search2

import app.recipes.model2.Recipes
import recipes.state.RecipesSortingFiltering
import appsupport.AppUtils.Companion.buildIngredientItems
import appsupport.AppUtils.Companion.buildSynoRioItems
import listitem.ListItem2

internal class LoadNextPageRecipesCoroutine(
    private val response: Recipes,
    private val useCase: LoadNextPageRecipesUseCase,
    private val searchParams: RecipesSortingFiltering,
    private val uiComponents: List<ListItem2>
) {

    suspend fun load(): RecipeDataModel {
        // Requests the page after the current response. For example, currentPage 2 asks for page
        // 3.
        val nextPage = response.pagination.currentPage + 1

        // Newly fetched recipes follow the earlier ones. Sorts, filters, pagination and quick
        // filters all come from the new response.
        val recipes = useCase.recipesSearchUseCase(
            availableSorts = searchParams.sort,
            selectedItems = searchParams.ingredients,
            query = searchParams.searchField,
            tab = searchParams.filters,
            page = nextPage
        ).let { newResponse ->
            Recipes(
                response.recipes + newResponse.recipes,
                newResponse.sorts,
                newResponse.filters,
                newResponse.pagination,
                newResponse.quickFilters
            )
        }

        // The passed-in components fill synorioComponents, and the rebuilt items fill
        // uiComponents.
        return RecipeDataModel(
            recipes, uiComponents,
            buildSynoRioItems(recipes, uiComponents),
            buildIngredientItems(recipes, searchParams.ingredients)
        )
    }
}
