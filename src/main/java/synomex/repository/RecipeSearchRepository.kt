package synomex.repository

import app.recipes.model2.ProductIngredients
import app.recipes.model2.Recipe
import app.recipes.model2.RecipeItem
import app.recipes.model2.RecipeServing
import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import recipes.domain.SortOption

/**
 * Recipe search and details from the recipe backend. language is the access label of the caller
 * ("current" when logged in, "anonymous" otherwise); tab names the search tab the results are for.
 * A search without a page asks for the first page.
 */
interface RecipeSearchRepository {
    suspend fun searchRecipes(language: String, sort: String, query: String, tab: String, page: Int = 0): Recipes

    suspend fun searchRecipesWithFilters(
        language: String,
        ingredients: List<ScanningIngredient>,
        sort: String,
        query: String,
        tab: String,
        page: Int = 0,
    ): Recipes

    suspend fun getRecipeDetail(language: String, recipeId: String): Recipe

    suspend fun getRecipeIngredients(servings: Int, language: String, recipeId: String): RecipeServing

    suspend fun searchRecipesByIds(language: String, recipeIds: List<String>): List<RecipeItem>

    /**
     * The products behind a recipe's ingredients in the given cart (its id, or "current" for a
     * logged-in user), for [servings] portions, ordered by the [sorting] option codes (comma
     * separated; empty for the backend's default order).
     */
    suspend fun getProducts(
        language: String,
        cartId: String,
        recipeId: String,
        page: Int,
        servings: Int,
        sorting: String,
    ): ProductIngredients

    /** The options the ingredient products can be sorted by; the "default" option comes selected. */
    suspend fun getSortingOptions(language: String): List<SortOption>

    /** The recipe ingredient behind a scanned barcode. */
    suspend fun getIngredientName(language: String, ean: String): ScanningIngredient
}
