/*
 * Describes the recipe, ingredient, wine and serving endpoints as one Retrofit interface whose URL
 * templates and parameter keys come from the companion constants. Each template holds {customerId}
 * and sometimes {cardId}, {recipeId}, {productId} or {ean}. Every placeholder needs an @Path
 * argument of the same name, and every @Path needs a placeholder. Retrofit rejects a method when
 * building it if either side is missing, which is why some calls pass recipeId as a query. Calls
 * return Single, so a request yields one parsed body or an error.
 */
package be.dralera.feature.synomex.synomex_data.sources.remote

import androidx.annotation.Keep
import be.dralera.feature.synomex.synomex_data.model.ingredient.IngredientResponse
import be.dralera.feature.synomex.synomex_data.model.ingredients.Ingredient
import be.dralera.feature.synomex.synomex_data.model.ingredients.RecipeIngredientsResponse
import be.dralera.feature.synomex.synomex_data.model.ingredients.Sort
import be.dralera.feature.synomex.synomex_data.model.recipe.RecipeResponse
import be.dralera.feature.synomex.synomex_data.model.recipes.RecipeSimilarResponse
import be.dralera.feature.synomex.synomex_data.model.recipes.RecipesSearchResponse
import be.dralera.feature.synomex.synomex_data.model.serving.IngredientsQuantityResponse
import be.dralera.feature.synomex.synomex_data.sources.remote.recipe.IngredientsParams
import be.dralera.feature.synomex.synomex_data.sources.remote.recipe.RecipeSearchParams
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface RecipesApi {
    /**
     * Shares its path with searchRecipesById, and only the HTTP verb tells them apart. All
     * parameters are non-null, so every query key is sent; an empty String produces, for example,
     * text= in the URL.
     */
    @GET(RECIPE_SEARCH)
    fun recipesSearch(@Path(value = CUSTOMER_ID) customerId: String,
                      @Query(PAGE_NUMBER) pageNumber: Int,
                      @Query(RECIPE_ADVANCED_SEARCH) recipeAdvancedSearch: Boolean,
                      @Query(SORT) sort: String,
                      @Query(TEXT_SEARCH) textSearch: String,
                      @Query(QUERY_SEARCH) querySearch: String): Single<RecipesSearchResponse>

    @POST(RECIPE_SEARCH_BY_ID)
    fun searchRecipesById(@Path(value = CUSTOMER_ID) customerId: String,
                          @Body searchParams: RecipeSearchParams): Single<RecipesSearchResponse>

    /**
     * Mixes query parameters with a JSON body, so IngredientsParams(listOf("a","b")) is posted as
     * {"ingredients":["a","b"]} to the ingredientNames path.
     */
    @POST(INGREDIENT_RECIPES)
    fun getRecipesDataForIngredient(@Path(value = CUSTOMER_ID) customerId: String,
                                    @Query(PAGE_NUMBER) pageNumber: Int,
                                    @Query(RECIPE_ADVANCED_SEARCH) recipeAdvancedSearch: Boolean,
                                    @Query(SORT) sort: String,
                                    @Query(TEXT_SEARCH) textSearch: String,
                                    @Query(QUERY_SEARCH) querySearch: String,
                                    @Query(FIELDS) fields: String,
                                    @Body body: IngredientsParams): Single<RecipesSearchResponse>

    @GET(INGREDIENT_SORTING_OPTIONS)
    fun getIngredientSortingOptions(@Path(value = CUSTOMER_ID) customerId: String): Single<List<Sort>>

    @GET(INGREDIENT_FROM_NAME)
    fun getIngredientName(@Path(value = CUSTOMER_ID) customerId: String,
                          @Path(value = EAN) ean: String): Single<IngredientResponse>

    /**
     * The placeholder is {cardId}, matching CARD_ID. The sort order goes under the sorting key
     * rather than the sort key used by the search calls, and pageNumber with pageSize selects one
     * page of the ingredient list.
     */
    @GET(PRODUCT_INGREDIENTS_LIST)
    fun getProductIngredients(@Path(value = CUSTOMER_ID) customerId: String,
                              @Path(value = CARD_ID) cardId: String,
                              @Path(value = RECIPE_ID) recipeId: String,
                              @Query(value = SERVINGS) servings: Int,
                              @Query(value = SORTING) sorting: String,
                              @Query(value = FIELDS) fields: String,
                              @Query(value = PAGE_NUMBER) pageNumber: Int,
                              @Query(value = PAGE_SIZE) pageSize: Int
    ): Single<RecipeIngredientsResponse>

    /**
     * recipeId is not marked Path here, since WINES_FOR_RECIPE has no {recipeId} segment.
     */
    @GET(WINES_FOR_RECIPE)
    fun getWinesForRecipe(@Path(value = CUSTOMER_ID) customerId: String,
                          @Path(value = CARD_ID) cardId: String,
                          @Query(value = RECIPE_ID) recipeId: String,
                          @Query(value = MAX_ITEMS_TO_DISPLAY) maxItemsToDisplay: Int,
                          @Query(value = HIDE_UNAVAILABLE_PRODUCTS) hideUnavailableProducts: Boolean,
                          @Query(value = FIELDS) fields: String
    ): Single<Any>

    /**
     * As with wines, SIMILAR_RECIPES has no {recipeId} segment, so recipeId is marked Query.
     */
    @GET(SIMILAR_RECIPES)
    fun getSimilarRecipes(@Path(value = CUSTOMER_ID) customerId: String,
                          @Query(value = RECIPE_ID) recipeId: String,
                          @Query(value = MAX_NUMBER_OF_RECIPES) maxNumberOfRecipes: Int,
                          @Query(value = FIELDS) fields: String
    ): Single<RecipeSimilarResponse>

    /**
     * Example: customerId c1 and recipeId r9 expand the template to
     * adws/v2/grocer.example/customers/c1/recipes/r9, resolved against the client's base URL
     * because the path has no leading slash.
     */
    @GET(RECIPE_BY_ID)
    fun getRecipe(@Path(value = CUSTOMER_ID) customerId: String,
                  @Path(value = RECIPE_ID) recipeId: String
    ): Single<RecipeResponse>

    /**
     * Three path arguments fill recipes/{recipeId}/{productId}/alternatives. Servings goes as a
     * query, and the reply is a bare JSON array parsed into a list of Ingredient.
     */
    @GET(ALTERNATIVES)
    fun getAlternatives(@Path(value = CUSTOMER_ID) customerId: String,
                        @Path(value = RECIPE_ID) recipeId: String,
                        @Path(value = PRODUCT_ID) productId: String,
                        @Query(value = SERVINGS) servings: Int
    ): Single<List<Ingredient>>

    /**
     * Sends newServings and ignoreServingsLimit as query values, with the boolean rendered as true
     * or false, and parses the reply as IngredientsQuantityResponse.
     */
    @GET(RECIPE_DETAILS_SERVING)
    fun getIngredientsServing(@Path(value = CUSTOMER_ID) customerId: String,
                              @Path(value = RECIPE_ID) recipeId: String,
                              @Query(value = NEW_SERVINGS) newServings: Int,
                              @Query(value = IGNORE_SERVINGS_LIMIT) ignoreServingsLimit: Boolean): Single<IngredientsQuantityResponse>

    /**
     * Keys here must equal the placeholders written in the templates below. Some templates
     * interpolate them, so {$RECIPE_ID} becomes {recipeId}, while {customerId} is written out
     * literally and only works while CUSTOMER_ID stays customerId.
     */
    companion object {
        private const val CUSTOMER_ID = "customerId"
        private const val CARD_ID = "cardId"
        private const val RECIPE_ID = "recipeId"
        private const val PRODUCT_ID = "productId"
        private const val EAN = "ean"
        private const val PAGE_NUMBER = "pageNumber"
        private const val PAGE_SIZE = "pageSize"
        private const val RECIPE_ADVANCED_SEARCH = "recipeAdvancedSearch"
        private const val SORT = "sort"
        private const val SORTING = "sorting"
        // The wire keys differ from the constant names: the text search is sent as text and the
        // free query as q.
        private const val TEXT_SEARCH = "text"
        private const val QUERY_SEARCH = "q"
        private const val FIELDS = "fields"
        private const val SERVINGS = "servings"
        private const val NEW_SERVINGS = "newServings"
        private const val IGNORE_SERVINGS_LIMIT = "ignoreServingsLimit"
        private const val MAX_ITEMS_TO_DISPLAY = "maxItemsToDisplay"
        private const val HIDE_UNAVAILABLE_PRODUCTS = "hideUnavailableProducts"
        private const val MAX_NUMBER_OF_RECIPES = "maxNumberOfRecipes"

        // RECIPE_SEARCH and RECIPE_SEARCH_BY_ID hold the same path, yet changing one constant
        // leaves the other untouched.
        private const val RECIPE_SEARCH = "adws/v2/grocer.example/customers/{customerId}/recipes"
        private const val RECIPE_SEARCH_BY_ID = "adws/v2/grocer.example/customers/{customerId}/recipes"
        private const val RECIPE_BY_ID = "adws/v2/grocer.example/customers/{customerId}/recipes/{$RECIPE_ID}"

        private const val INGREDIENT_RECIPES = "adws/v2/grocer.example/customers/{customerId}/recipes/ingredientNames"
        private const val INGREDIENT_FROM_NAME = "adws/v2/grocer.example/customers/{customerId}/recipes/ingredient/ean/{$EAN}"
        private const val INGREDIENT_SORTING_OPTIONS = "adws/v2/grocer.example/customers/{customerId}/recipes/ingredients/sortingOptions"
        private const val PRODUCT_INGREDIENTS_LIST = "adws/v2/grocer.example/customers/{customerId}/carts/{cardId}/recipes/{$RECIPE_ID}/ingredients"
        // The fixed mode segments here and on the next line contain no {recipeId}, which is why
        // the wine and similar-recipe calls send recipeId as a query.
        private const val WINES_FOR_RECIPE = "adws/v2/grocer.example/customers/{customerId}/carts/{cardId}/products/mode/RELATED_WINES"
        private const val SIMILAR_RECIPES = "adws/v2/grocer.example/customers/{customerId}/recipes/modes/MORE_RECIPES_RECIPE_DETAILS"
        private const val ALTERNATIVES = "adws/v2/grocer.example/customers/{customerId}/recipes/{$RECIPE_ID}/{$PRODUCT_ID}/alternatives"
        private const val RECIPE_DETAILS_SERVING = "adws/v2/grocer.example/customers/{customerId}/recipes/{$RECIPE_ID}/ingredients/quantity"
    }
}
