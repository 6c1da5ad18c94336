/*
 * Toggles one recipe's favourite state on the IO dispatcher and reports only whether the toggle
 * call succeeded, as a Boolean.
 */
package favoriterecipes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFavoriteRecipeContinuation(private val interactor: FavoriteRecipesInteractor,
                                       private val recipeId: String) {
    suspend operator fun invoke(): Boolean {
        return withContext(Dispatchers.IO) {
            interactor.favoriteToggleUseCase.toggleFavourite(recipeId)
        }.isSuccess
    }
}
