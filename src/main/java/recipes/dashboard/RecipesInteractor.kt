package recipes.dashboard

import be.dralera.synomex.recipes.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import listitem.ListItem2
import recipes.state.RecipePendingState
import synomex.interactor.FavouriteToggleUseCase
import uimodel.CarouselItemUiModel
import uimodel.CarouselUiModel
import javax.inject.Inject

/**
 * What the recipes landing screen needs: its rows, and the favourite state of the recipes shown in
 * its carousels.
 */
class RecipesInteractor @Inject constructor(
    private val provideRecipesDashboardComponentUseCase: ProvideRecipesDashboardComponentUseCase,
    private val favouriteToggleUseCase: FavouriteToggleUseCase,
) {

    /**
     * The landing rows, starting with the recipes dashboard. The screen has no IxvoRio info of its
     * own, so the dashboard brings its IxvoRio card.
     */
    fun getLandingItems(): Flow<List<ListItem2>> = flow {
        emit(provideRecipesDashboardComponentUseCase(hasIxvoRioInfo = false))
    }

    /**
     * Toggles the recipe's favourite state on the server and returns the rows with every carousel
     * entry of that recipe updated. A failed toggle returns the rows unchanged.
     */
    suspend fun toggleFavorite(model: CarouselItemUiModel, items: List<ListItem2>): List<ListItem2> {
        val recipe = model.recipeItem
        if (favouriteToggleUseCase(recipe.id).isFailure) return items
        val toggled = RecipePendingState(recipe.id, !recipe.isFavourite)
        return items.map { row ->
            if (row is CarouselUiModel) applyPendingState(row.items, row, toggled) else row
        }
    }

    /**
     * The carousel with the recipe of state shown in that state; a liked recipe offers removal,
     * an unliked one offers adding. Other entries are kept as they are.
     */
    fun applyPendingState(
        items: List<CarouselItemUiModel>,
        carousel: CarouselUiModel,
        state: RecipePendingState,
    ): CarouselUiModel = carousel.copy(
        items = items.map { item ->
            if (item.recipeItem.id == state.id) {
                item.copy(
                    recipeItem = item.recipeItem.copy(isFavourite = state.isFavourite),
                    favouriteIcon = if (state.isFavourite) R.drawable.ic_remove_favourite else R.drawable.ic_add_favourite
                )
            } else {
                item
            }
        }
    )
}
