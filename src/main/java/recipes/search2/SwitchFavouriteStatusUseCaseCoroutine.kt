/*
 * Toggles a recipe's favourite flag for a logged-in user. On success it swaps the recipe's list
 * item for one with the flipped flag and icon, editing the given list in place and returning that
 * same list.
 */
package recipes.search2

import app.recipes.model2.RecipeItem
import be.dralera.synomex.recipes.R
import recipes.ui.model.RecipeItemComponentUiModel
import java.util.Collections
import listitem.ListItem2

internal class SwitchFavouriteStatusUseCaseCoroutine(
    private val useCase: SwitchFavouriteStatusUseCase,
    private val recipe: RecipeItem,
    private val components: List<ListItem2>
) {

    suspend fun switch(): List<ListItem2> = components.apply {
        // Logged-out users get the list back untouched, and the toggle is never called.
        if (!useCase.checkLoginStateUseCase.isLoggedIn()) {
            return@apply
        }

        val result = useCase.favouriteToggleUseCase(recipe.id)

        if (result.isSuccess) {
            // Items are matched by equals against the old model. For a favourite recipe, the item
            // with ic_remove_favourite becomes an unfavourited copy with ic_add_favourite.
            Collections.replaceAll(
                components,
                RecipeItemComponentUiModel(
                    recipe,
                    if (recipe.isFavourite) R.drawable.ic_remove_favourite else R.drawable.ic_add_favourite
                ),
                RecipeItemComponentUiModel(
                    recipe.copy(isFavourite = !recipe.isFavourite),
                    if (recipe.isFavourite) R.drawable.ic_add_favourite else R.drawable.ic_remove_favourite
                )
            )
        }
    }
}
