/*
 * Implements RecipeSearchRepository over RecipesApi: each suspend method passes the ErrorMapper,
 * together with either an inline Rx chain or a source object, to rxSingleExecuteOrThrow. The
 * repository also acts as shared context for its sources and mappers, which read api,
 * environmentConfig and productResponseToDtoMapper from it. Search results arrive typed as Any and
 * are cast to Recipes, while the detail, ingredient and id lookups map to typed models.
 */
package app.synomex.repository

import app.cart.mapper.ProductDetailsMapper
import app.data2.ErrorMapper
import synomex.repository.RecipeSearchRepository
import app.recipes.model2.RecipeItem
import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.synomex.synomex_data.sources.remote.RecipesApi
import io.reactivex.Observable
import javax.inject.Inject

class SynomexRecipesRepository @Inject constructor(
    val api: RecipesApi,
    val dispatcher: ErrorMapper,
    val environmentConfig: EnvironmentConfig,
    val productResponseToDtoMapper: ProductDetailsMapper
) : RecipeSearchRepository {
    /**
     * Each Sort is emitted on its own so that sortDefaultSelector can mark the one with code
     * default as selected. toList then gathers them back in their original order before they
     * become SortOption values.
     */
    override suspend fun getSortingOptions(language: String) = rxSingleExecuteOrThrow(dispatcher) {
        api.getIngredientSortingOptions(language)
            .flatMapObservable{ Observable.fromIterable(it) }
            .map(sortDefaultSelector)
            .toList()
            .map(sortToOptionMapper)
    }

    override suspend fun getIngredientName(language: String, ingredientName: String) = rxSingleExecuteOrThrow(dispatcher){
        api.getIngredientName(language, ingredientName)
            .map(ingredientNameToDtoMapper)
    }

    /**
     * The source takes plain Strings by position (language, page, sort, query, tab). Swapping
     * two of them still compiles but sends wrong parameters.
     */
    override suspend fun searchRecipes(language: String, sort: String, query:String, tab: String, page:Int)=
        rxSingleExecuteOrThrow(dispatcher, RecipesSearchSource(this, language, page, sort, query, tab)) as Recipes

    /**
     * quantity is used as the serving count both in the request and in the resulting
     * RecipeServing.
     */
    override suspend fun getRecipeIngredients(quantity: Int, language:String, recipeId: String) =
        rxSingleExecuteOrThrow(dispatcher, IngredientsServingSource(this, language, recipeId, quantity))

    /**
     * Products are requested with the fixed values FULL and 250, then mapped by IngredientsMapper,
     * which drops ingredients that have no product.
     */
    override suspend fun getProducts(language: String, cartId: String, recipeId: String, page:Int, servings:Int, sorting:String) = rxSingleExecuteOrThrow(dispatcher){
        // The API takes servings before page, unlike this method's signature. Keep this argument
        // order when editing.
        api.getProductIngredients(language, cartId, recipeId, servings, sorting, "FULL", page, 250)
            .map(IngredientsMapper(this))
    }

    /**
     * The ingredients list comes before the repository here, unlike RecipesSearchSource. Sort,
     * query and tab follow in the same order.
     */
    override suspend fun searchRecipesWithFilters(
        language: String,
        ingredients: List<ScanningIngredient>,
        sort: String,
        query: String,
        tab: String,
        page: Int
    ) = rxSingleExecuteOrThrow(dispatcher, RecipesForIngredientsSource(ingredients, this, language, page, sort, query, tab)) as Recipes

    /**
     * Delegates to SearchRecipesByIds. An empty id list is still sent as a request, carrying an
     * empty array.
     */
    override suspend fun searchRecipesByIds(
        lang: String,
        recipeIds: List<String>
    ): List<RecipeItem> = rxSingleExecuteOrThrow(dispatcher, SearchRecipesByIds(recipeIds, this, lang))

    /**
     * Fetches one recipe and maps it with RecipeMapper, which resolves its image URLs against
     * environmentConfig.
     */
    override suspend fun getRecipeDetail(language: String, recipeId: String) = rxSingleExecuteOrThrow(dispatcher){
        api.getRecipe(language, recipeId)
            .map(RecipeMapper(this))
    }
}
