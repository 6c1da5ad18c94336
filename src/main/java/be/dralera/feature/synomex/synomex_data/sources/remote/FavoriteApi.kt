package be.dralera.feature.synomex.synomex_data.sources.remote

import androidx.annotation.Keep
import aw0.x_2
import be.dralera.feature.synomex.synomex_data.model.favourite.FavouriteRecipeToggleResponse
import be.dralera.feature.synomex.synomex_data.model.favourite.FavouriteRecipesResponse
import httpannotations.f_2
import httpannotations.n_2
import httpannotations.s_2
import httpannotations.t_2

/**
 * Keep stops code shrinking from removing or renaming this interface and its methods.
 */
@Keep
interface FavoriteApi {

    @f_2("adws/v2/grocer.example/customers/{customerId}/recipes/favourite")
    fun getFavoriteRecipes(@s_2("customerId") customerId: String,
                           @t_2("pageNumber") pageNumber: Int,
                           @t_2("sort") sort: String,
                           @t_2("fields") fields: String
    ): x_2<FavouriteRecipesResponse>


    /**
     * The {customerId} and {recipeId} path segments carry the same names as the parameter
     * annotation values; renaming one side alone leaves them unmatched.
     */
    @n_2("adws/v2/grocer.example/customers/{customerId}/recipes/{recipeId}/toggleFavourite")
    fun toggleFavoriteRecipe(@s_2("customerId") customerId: String,
                             @s_2("recipeId") recipeId: String
    ): x_2<FavouriteRecipeToggleResponse>

}
