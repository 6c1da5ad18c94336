/*
 * Declares the Retrofit endpoints for a customer's favourite recipes: a paged, sorted read of the
 * list and a per-recipe PATCH, each returning a Single that emits the parsed response or an error.
 */
package be.dralera.feature.synomex.synomex_data.sources.remote

import androidx.annotation.Keep
import be.dralera.feature.synomex.synomex_data.model.favourite.FavouriteRecipeToggleResponse
import be.dralera.feature.synomex.synomex_data.model.favourite.FavouriteRecipesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface FavoriteApi {

    @GET("adws/v2/grocer.example/customers/{customerId}/recipes/favourite")
    fun getFavoriteRecipes(@Path("customerId") customerId: String,
                           @Query("pageNumber") pageNumber: Int,
                           @Query("sort") sort: String,
                           @Query("fields") fields: String
    ): Single<FavouriteRecipesResponse>


    /**
     * Sends no request body; both ids are substituted into the path, and a recipeId containing a
     * slash is percent-encoded rather than adding a segment.
     */
    @PATCH("adws/v2/grocer.example/customers/{customerId}/recipes/{recipeId}/toggleFavourite")
    fun toggleFavoriteRecipe(@Path("customerId") customerId: String,
                             @Path("recipeId") recipeId: String
    ): Single<FavouriteRecipeToggleResponse>

}
