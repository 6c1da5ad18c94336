package be.dralera.feature.synomex.synomex_data.sources.remote

import androidx.annotation.Keep
import aw0.x_2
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
import httpannotations.a_2
import httpannotations.f_2
import httpannotations.o_2
import httpannotations.s_2
import httpannotations.t_2

@Keep
interface RecipesApi {
    /**
     * This and searchRecipesById use the same path string; they differ only in their annotation
     * and in passing separate values instead of a RecipeSearchParams object.
     */
    @f_2(RECIPE_SEARCH)
    fun recipesSearch(@s_2(value = CUSTOMER_ID) customerId: String,
                      @t_2(PAGE_NUMBER) pageNumber: Int,
                      @t_2(RECIPE_ADVANCED_SEARCH) recipeAdvancedSearch: Boolean,
                      @t_2(SORT) sort: String,
                      @t_2(TEXT_SEARCH) textSearch: String,
                      @t_2(QUERY_SEARCH) querySearch: String): x_2<RecipesSearchResponse>

    @o_2(RECIPE_SEARCH_BY_ID)
    fun searchRecipesById(@s_2(value = CUSTOMER_ID) customerId: String,
                          @a_2 searchParams: RecipeSearchParams): x_2<RecipesSearchResponse>

    /**
     * Takes both the usual search values and an IngredientsParams object listing the ingredient
     * names.
     */
    @o_2(INGREDIENT_RECIPES)
    fun getRecipesDataForIngredient(@s_2(value = CUSTOMER_ID) customerId: String,
                                    @t_2(PAGE_NUMBER) pageNumber: Int,
                                    @t_2(RECIPE_ADVANCED_SEARCH) recipeAdvancedSearch: Boolean,
                                    @t_2(SORT) sort: String,
                                    @t_2(TEXT_SEARCH) textSearch: String,
                                    @t_2(QUERY_SEARCH) querySearch: String,
                                    @t_2(FIELDS) fields: String,
                                    @a_2 body: IngredientsParams): x_2<RecipesSearchResponse>

    @f_2(INGREDIENT_SORTING_OPTIONS)
    fun getIngredientSortingOptions(@s_2(value = CUSTOMER_ID) customerId: String): x_2<List<Sort>>

    @f_2(INGREDIENT_FROM_NAME)
    fun getIngredientName(@s_2(value = CUSTOMER_ID) customerId: String,
                          @s_2(value = EAN) ean: String): x_2<IngredientResponse>

    /**
     * The path spells its cart segment {cardId}, matching CARD_ID; both must stay in step with
     * each other.
     */
    @f_2(PRODUCT_INGREDIENTS_LIST)
    fun getProductIngredients(@s_2(value = CUSTOMER_ID) customerId: String,
                              @s_2(value = CARD_ID) cardId: String,
                              @s_2(value = RECIPE_ID) recipeId: String,
                              @t_2(value = SERVINGS) servings: Int,
                              @t_2(value = SORTING) sorting: String,
                              @t_2(value = FIELDS) fields: String,
                              @t_2(value = PAGE_NUMBER) pageNumber: Int,
                              @t_2(value = PAGE_SIZE) pageSize: Int
    ): x_2<RecipeIngredientsResponse>

    /**
     * recipeId is not marked s_2 here, since WINES_FOR_RECIPE has no {recipeId} segment.
     */
    @f_2(WINES_FOR_RECIPE)
    fun getWinesForRecipe(@s_2(value = CUSTOMER_ID) customerId: String,
                          @s_2(value = CARD_ID) cardId: String,
                          @t_2(value = RECIPE_ID) recipeId: String,
                          @t_2(value = MAX_ITEMS_TO_DISPLAY) maxItemsToDisplay: Int,
                          @t_2(value = HIDE_UNAVAILABLE_PRODUCTS) hideUnavailableProducts: Boolean,
                          @t_2(value = FIELDS) fields: String
    ): x_2<Any>

    /**
     * As with wines, SIMILAR_RECIPES has no {recipeId} segment, so recipeId is marked t_2.
     */
    @f_2(SIMILAR_RECIPES)
    fun getSimilarRecipes(@s_2(value = CUSTOMER_ID) customerId: String,
                          @t_2(value = RECIPE_ID) recipeId: String,
                          @t_2(value = MAX_NUMBER_OF_RECIPES) maxNumberOfRecipes: Int,
                          @t_2(value = FIELDS) fields: String
    ): x_2<RecipeSimilarResponse>

    @f_2(RECIPE_BY_ID)
    fun getRecipe(@s_2(value = CUSTOMER_ID) customerId: String,
                  @s_2(value = RECIPE_ID) recipeId: String
    ): x_2<RecipeResponse>

    @f_2(ALTERNATIVES)
    fun getAlternatives(@s_2(value = CUSTOMER_ID) customerId: String,
                        @s_2(value = RECIPE_ID) recipeId: String,
                        @s_2(value = PRODUCT_ID) productId: String,
                        @t_2(value = SERVINGS) servings: Int
    ): x_2<List<Ingredient>>

    /**
     * newServings and ignoreServingsLimit use their own names, distinct from SERVINGS used by
     * getProductIngredients and getAlternatives.
     */
    @f_2(RECIPE_DETAILS_SERVING)
    fun getIngredientsServing(@s_2(value = CUSTOMER_ID) customerId: String,
                              @s_2(value = RECIPE_ID) recipeId: String,
                              @t_2(value = NEW_SERVINGS) newServings: Int,
                              @t_2(value = IGNORE_SERVINGS_LIMIT) ignoreServingsLimit: Boolean): x_2<IngredientsQuantityResponse>

    /**
     * These strings are what the annotations carry, so editing a value changes the request, not
     * just the Kotlin name.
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
        // SORT and SORTING are two distinct names; each endpoint expects the one it is given, so
        // they cannot be merged.
        private const val SORTING = "sorting"
        // The Kotlin names differ from the values: TEXT_SEARCH is sent as "text" and QUERY_SEARCH
        // as "q".
        private const val TEXT_SEARCH = "text"
        private const val QUERY_SEARCH = "q"
        private const val FIELDS = "fields"
        private const val SERVINGS = "servings"
        private const val NEW_SERVINGS = "newServings"
        private const val IGNORE_SERVINGS_LIMIT = "ignoreServingsLimit"
        private const val MAX_ITEMS_TO_DISPLAY = "maxItemsToDisplay"
        private const val HIDE_UNAVAILABLE_PRODUCTS = "hideUnavailableProducts"
        private const val MAX_NUMBER_OF_RECIPES = "maxNumberOfRecipes"

        private const val RECIPE_SEARCH = "adws/v2/grocer.example/customers/{customerId}/recipes"
        // Same value as RECIPE_SEARCH; keep both if one of them changes.
        private const val RECIPE_SEARCH_BY_ID = "adws/v2/grocer.example/customers/{customerId}/recipes"
        // "{$RECIPE_ID}" expands to "{recipeId}", so this reads ".../recipes/{recipeId}".
        private const val RECIPE_BY_ID = "adws/v2/grocer.example/customers/{customerId}/recipes/{$RECIPE_ID}"

        private const val INGREDIENT_RECIPES = "adws/v2/grocer.example/customers/{customerId}/recipes/ingredientNames"
        private const val INGREDIENT_FROM_NAME = "adws/v2/grocer.example/customers/{customerId}/recipes/ingredient/ean/{$EAN}"
        private const val INGREDIENT_SORTING_OPTIONS = "adws/v2/grocer.example/customers/{customerId}/recipes/ingredients/sortingOptions"
        // Mixes a literal {cardId} with an interpolated {$RECIPE_ID}; both end up as plain
        // placeholders.
        private const val PRODUCT_INGREDIENTS_LIST = "adws/v2/grocer.example/customers/{customerId}/carts/{cardId}/recipes/{$RECIPE_ID}/ingredients"
        private const val WINES_FOR_RECIPE = "adws/v2/grocer.example/customers/{customerId}/carts/{cardId}/products/mode/RELATED_WINES"
        private const val SIMILAR_RECIPES = "adws/v2/grocer.example/customers/{customerId}/recipes/modes/MORE_RECIPES_RECIPE_DETAILS"
        // Expands to ".../recipes/{recipeId}/{productId}/alternatives".
        private const val ALTERNATIVES = "adws/v2/grocer.example/customers/{customerId}/recipes/{$RECIPE_ID}/{$PRODUCT_ID}/alternatives"
        private const val RECIPE_DETAILS_SERVING = "adws/v2/grocer.example/customers/{customerId}/recipes/{$RECIPE_ID}/ingredients/quantity"
    }
}
